package numbers

/** A null number counts as 0. */
object NumberDefaults {
    @JvmStatic fun orZero(value: Double?): Double = value ?: 0.0
}
