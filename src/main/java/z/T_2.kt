package z

import androidx.compose.ui.geometry.Offset

/** Default argument of Compose foundation's detectDragGestures: `b` is its onDragStart, which does nothing. */
object T_2 {
    @JvmField val b: (Offset) -> Unit = {}
}
