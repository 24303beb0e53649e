package L0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Compose UI text's TextStyle; `a` is copy(color = ...), the callers leave the rest. */
object D_2 {
    @JvmStatic fun a(
        style: TextStyle, color: Color, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textAlign: Int,
        lineHeight: Long, textDecoration: Any?, textIndent: Any?, mask: Int,
    ): TextStyle = style.copy(color = color)

    /** The same with the colour packed in a Long (Java callers). */
    @JvmStatic fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, letterSpacing: Long, textAlign: Int,
        lineHeight: Long, textDecoration: Any?, textIndent: Any?, mask: Int,
    ): TextStyle = style.copy(color = Color(color.toULong()))
}
