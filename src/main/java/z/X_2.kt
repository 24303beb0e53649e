package z

/** A value the inlined detectDragGestures call reads before it builds its gesture loop (V_2); nothing uses it. */
object X_2 {
    @JvmField val a: Any? = null
}
