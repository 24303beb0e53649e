package app.helpers2

/** Kotlin's coerceAtMost under its R8 letter (a layout weight is kept within Float.MAX_VALUE). */
object H_2 {
    @JvmStatic fun m(value: Float, maximum: Float): Float = value.coerceAtMost(maximum)
}
