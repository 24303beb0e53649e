package U9

import V.content
import V.o_2
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.ui.text.AppText
import app.ui.theme.AppColors

/** The app's text, an e-mail check and a collection helper R8 put in one class. */
object F_2 {
    /**
     * AppText in decompiled form: colours and sizes come as Color/TextUnit or as packed longs (0 = unset);
     * bits of [defaults] mark the parameters left at their defaults (3 maxLines, 5 color, 7 fontSize, 8 fontWeight).
     */
    @JvmStatic fun c(
        modifier: Modifier?, text: String, softWrap: Boolean, maxLines: Int, overflow: Int, color: Any, style: Any?,
        fontSize: Any, fontWeight: FontWeight?, p9: Any?, p10: Any?, onClick: Any?, composer: o_2, changed: Int, changed1: Int, defaults: Int,
    ) = composer.content {
        AppText(
            text,
            // A click makes the text a button, enabled by the third argument (the tax form's Done).
            (modifier ?: Modifier).let { if (onClick is Function0<*>) it.clickable(enabled = softWrap) { onClick() } else it },
            color = when {
                defaults and 32 != 0 -> AppColors.textColor
                color is Color -> color
                else -> Color((color as Long).toULong())
            },
            fontSize = when {
                defaults and 128 != 0 -> TextUnit.Unspecified
                fontSize is TextUnit -> fontSize
                else -> (fontSize as Long).let { packed ->
                    val value = Float.fromBits(packed.toInt())
                    when (packed and 0xFF00000000L) {
                        0x100000000L -> value.sp
                        0x200000000L -> value.em
                        else -> TextUnit.Unspecified
                    }
                }
            },
            fontWeight = if (defaults and 256 != 0) null else fontWeight,
            maxLines = if (defaults and 8 != 0) Int.MAX_VALUE else maxLines,
        )
    }

    /** Whether [email] is a well-formed e-mail address (EmailValidator). */
    @JvmStatic fun L(email: String): Boolean = app.createaccount.EmailValidator.isValid(email)
    /** The same in source form, as the scan page calls it for its title. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun c(modifier: Modifier, text: String, textAlign: TextAlign? = null, fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null) =
        AppText(text, modifier, fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign)

    /** A partial payment's row (app.expense.screen2.PartialPaymentItem), as the payments list calls it. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun f(item: co.garrebex.base.data.local.dto.invoice.PartialPaymentDto, onClick: () -> Unit) = app.expense.screen2.PartialPaymentItem(item, onClick)

    /** toMutableMap */
    @JvmStatic fun <K, V> e0(map: Map<out K, V>): MutableMap<K, V> = map.toMutableMap()
}
