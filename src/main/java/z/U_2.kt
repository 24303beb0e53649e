package z

/** Default arguments of Compose foundation's detectDragGestures: `b` and `c` are its onDragEnd and onDragCancel, which do nothing. */
object U_2 {
    @JvmField val b: () -> Unit = {}
    @JvmField val c: () -> Unit = {}
}
