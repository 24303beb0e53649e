package y0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

/** Compose UI's pointer-input modifier as a static: `a` is Modifier.pointerInput(key1, block). */
object y_2 {
    @JvmStatic fun a(modifier: Modifier?, key1: Any?, block: suspend (E_2) -> Unit): Modifier = modifier!!.pointerInput(key1, block)
}
