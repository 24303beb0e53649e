package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Compose foundation's background and clickable modifiers. */
object a_2 {
    @JvmStatic fun a(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
    /** The same with the colour packed in a Long (as decompiled code passes it). */
    @JvmStatic fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
    @JvmStatic fun d(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
