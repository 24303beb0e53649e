package D0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Obfuscated name of the draw scope a drawWithContent block gets (ContentDrawScope); `b()` draws the content. */
typealias J_2 = ContentDrawScope

fun J_2.b() = drawContent()

/** The scope's own draw scope (the code reads its size). */
val J_2.a: DrawScope get() = this
