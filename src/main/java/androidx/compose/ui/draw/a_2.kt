package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Compose UI's draw modifiers as statics (R8 name): `c` is Modifier.drawWithContent. */
object a_2 {
    @JvmStatic fun c(modifier: Modifier, onDraw: (ContentDrawScope) -> Unit): Modifier = modifier.drawWithContent(onDraw)
}
