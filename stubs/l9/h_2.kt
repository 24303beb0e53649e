// Stand-in for the Font Awesome icon library's icon composable (l9, not served on Maven Central): draws the glyph with the Font Awesome font Debian ships (res/font), or a solid dot where that font has none.
package l9

import V.content
import android.graphics.Paint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

object h_2 {
    /** The library's named icons (code points of Font Awesome 4.7: users, star, envelope, dollar). */
    @JvmField val a_3 = d_2(0xF0C0)
    @JvmField val b = d_2(0xF005)
    @JvmField val c = d_2(0xF0E0)
    @JvmField val d = d_2(0xF155)

    private val fontAwesome = FontFamily(Font(R.font.fontawesome_webfont))

    /** The icon in a font weight. */
    @JvmStatic fun b(icon: Any, weight: FontWeight?) = g_2(icon, weight)

    /**
     * Draws [icon] (d_2, e_2 or g_2) [size] dp high in [tint] (a packed colour); bits of [defaults] mark the parameters
     * left at their defaults (2 modifier, 16 tint: the content colour).
     */
    @JvmStatic fun a(icon: Any, modifier: Modifier?, size: Float, p3: Any?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composer.content {
            val glyph = (icon as? g_2)?.icon ?: icon
            val code = (glyph as? d_2)?.code ?: (glyph as e_2).code
            val text = String(Character.toChars(code))
            val context = LocalContext.current
            val drawn = remember(code) { Paint().apply { typeface = context.resources.getFont(R.font.fontawesome_webfont) }.hasGlyph(text) }
            val shown = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
            val color = if (defaults and 16 != 0) LocalContentColor.current else Color(tint.toULong())
            // A code point the 4.7 font has no glyph for shows one solid shape in the icon's size and tint.
            if (!drawn) Box(shown.size(Dp(size)).background(color, CircleShape))
            else Text(
                text,
                shown,
                color = color,
                fontSize = with(LocalDensity.current) { Dp(size).toSp() },
                fontWeight = (icon as? g_2)?.weight,
                fontFamily = fontAwesome,
            )
        }
}
