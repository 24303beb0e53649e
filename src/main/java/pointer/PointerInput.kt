package pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

/** Modifier.pointerInput(key, block); the block is a suspend PointerInputScope lambda. */
object PointerInput {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun pointerInput(modifier: Modifier?, key: Any?, block: Any): Modifier =
        (modifier ?: Modifier).pointerInput(key, block as suspend PointerInputScope.() -> Unit)
}
