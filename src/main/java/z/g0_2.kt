package z

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

/** Compose foundation's gesture detection as a static: `h` runs a drag gesture loop (V_2) on the scope, through detectDragGestures. */
object g0_2 {
    @JvmStatic suspend fun h(scope: PointerInputScope, loop: V_2) =
        scope.detectDragGestures(loop.onDragStart, loop.onDragEnd, loop.onDragCancel, loop.onDrag)
}
