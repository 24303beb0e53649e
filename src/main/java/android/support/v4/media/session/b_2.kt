package android.support.v4.media.session

import V.content
import androidx.compose.foundation.border
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Typography
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.TextStyle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import app.ui.theme.AppColors

/** Not support-v4: an R8 bag of the app's typography, a serializer helper, a group header and a divider. */
object b_2 {
    /** The app's text styles (material3's scale in the app's text colour) under their R8 letters. */
    object Styles {
        private val m = Typography()
        @JvmField val g: TextStyle = m.titleLarge.copy(color = AppColors.textColor)
        val h: TextStyle = m.titleMedium.copy(color = AppColors.textColor)
        val i: TextStyle = m.titleSmall.copy(color = AppColors.textColor)
        val j: TextStyle = m.bodyLarge.copy(color = AppColors.textColor)
        val l: TextStyle = m.bodySmall.copy(color = AppColors.textSecondary)
        val body: TextStyle = m.bodyMedium.copy(color = AppColors.textColor)
        val caption: TextStyle = m.labelSmall.copy(color = AppColors.textSecondary)
        val body2: TextStyle = m.bodyMedium.copy(color = AppColors.textColor)
    }

    @JvmStatic fun O(): Styles = Styles

    /** builtins `.nullable` */
    @JvmStatic fun <T : Any> L(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable

    /** A list group's sticky header, its year and total (DateUtils.YearHeader, the estimates' header). */
    @JvmStatic fun e(year: Int?, total: Double?, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        app.billing.reflect.DateUtils.YearHeader(year, total, modifier, composer, changed, defaults)

    /** The divider (source-form callers), in the colour given. */
    @androidx.compose.runtime.Composable @JvmStatic fun f(color: Color = DividerDefaults.color) = HorizontalDivider(color = color)

    /** material3 HorizontalDivider with an explicit composer: defaults bit 2 keeps the default thickness, bit 4 the default colour. */
    @JvmStatic fun f(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) = composer.content {
        HorizontalDivider(modifier ?: Modifier, if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
            if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()))
    }

    /** material3 VerticalDivider in the same form. */
    @JvmStatic fun VerticalDivider(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) = composer.content {
        VerticalDivider(modifier ?: Modifier, if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
            if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()))
    }

    /** Modifier.border: [width] dp in the packed colour [color], in [shape]. */
    @JvmStatic fun t(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape) =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** The vertical divider under its R8 letter (the item form's price row). */
    @JvmStatic fun p(thickness: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) =
        VerticalDivider(thickness, changed, defaults, color, composer, modifier)
}
