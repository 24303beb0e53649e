/*
 * Wraps material3 Text so screens get the app's text colour and a scaled default size, while every
 * other styling argument passes straight through. An unspecified font size becomes scaledSp(14).
 * An explicit size, including one the caller has already scaled, is used as given. The AppText
 * object adds a static label entry that takes a Composer and change flags and forwards every
 * argument, in order, to U9.F_2.c.
 */
package app.ui.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import app.ui.theme.AppColors
import app.ui.utils.scaledSp

/** The app's text: material3 Text in the app's text colour and a scaled 14sp unless told otherwise. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = AppColors.textColor,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    style: TextStyle = TextStyle.Default,
) {
    // Direct color and fontSize arguments take precedence over the same fields in style. Because
    // this wrapper never passes an unspecified size or colour, a style carrying 20sp still renders
    // at scaledSp(14) unless fontSize is also given.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = if (fontSize == TextUnit.Unspecified) scaledSp(14) else fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        textDecoration = textDecoration,
        maxLines = maxLines,
        overflow = overflow,
        style = style,
    )
}

/** Holder of the label the decompiled forms call: the app's text in decompiled form (U9.F_2.c, same parameters). */
object AppText {
    /**
     * Arguments are forwarded by position, so reordering this list changes which value reaches
     * which parameter of U9.F_2.c.
     */
    @JvmStatic fun label(
        modifier: Modifier?, text: String, softWrap: Boolean, maxLines: Int, overflow: Int, color: Any, style: Any?,
        fontSize: Any, fontWeight: FontWeight?, p9: Any?, p10: Any?, onClick: Any?, composer: V.o_2, changed: Int, changed1: Int, defaults: Int,
    ) = U9.F_2.c(modifier, text, softWrap, maxLines, overflow, color, style, fontSize, fontWeight, p9, p10, onClick, composer, changed, changed1, defaults)
}
