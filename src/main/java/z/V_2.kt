package z

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * The gesture loop of Compose foundation's detectDragGestures, as the inlined call builds it: its callbacks (drag
 * start, each drag step, end, cancel; the last argument is the coroutine's continuation). g0_2.h runs it.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class V_2(onDragStart: (Offset) -> Unit, onDrag: Function2<*, *, *>, onDragEnd: () -> Unit, onDragCancel: () -> Unit, continuation: Any?) {
    val onDragStart = onDragStart
    val onDrag = onDrag as (PointerInputChange, Offset) -> Unit
    val onDragEnd = onDragEnd
    val onDragCancel = onDragCancel
}
