package editor

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

/** The scaffold's pointer input: a tap outside a field clears the focus, which hides the keyboard. */
class KeyboardEffect(private val focusManager: State<Any?>, private val continuation: Any?) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) =
        scope.detectTapGestures(onTap = { (focusManager.value as FocusManager).clearFocus() })
}
