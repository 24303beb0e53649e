package app.compose.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Compose UI text's TextStyle.copy in its decompiled form: [color] a packed Color, [fontWeight] the code's
 * ui.font.FontWeight; bits of [mask] mark the parameters left as they are (bit 0 colour, bit 2 weight; the callers
 * set every other bit).
 */
object Modifier2 {
    @JvmStatic fun copy(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textAlign: Int,
        lineHeight: Long, textDecoration: Any?, textIndent: Any?, mask: Int,
    ): TextStyle = style.copy(
        color = if (mask and 1 != 0) style.color else Color(color.toULong()),
        fontWeight = if (mask and 4 != 0) style.fontWeight else (fontWeight as ui.font.FontWeight?)?.let { FontWeight(it.weight) },
    )
}
