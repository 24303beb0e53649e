/*
 * Forwards one call to material3's CircularProgressIndicator and runs it on the given composer
 * through V.content. Only the modifier, the colour and the stroke width are passed on.
 */
package N

import V.content
import V.o_2
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** material3 CircularProgressIndicator(modifier, color, strokeWidth); colours as ARGB longs, bits of [defaults] mark defaulted parameters. */
object G0_2 {
    @JvmStatic fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: o_2, changed: Int, defaults: Int) =
        composer.content {
            // A null modifier falls back to Modifier. With defaults 2, the library colour is kept,
            // but a strokeWidth of 4f still becomes 4.dp.
            CircularProgressIndicator(
                modifier ?: Modifier,
                if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            )
        }
}
