package R0

import androidx.compose.ui.text.input.VisualTransformation

/** Holder of VisualTransformation.None (`a`): the text as typed. */
object F_2 {
    @JvmField val a: VisualTransformation = VisualTransformation.None
}
