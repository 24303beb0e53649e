package N

import V.content
import V.o_2
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon(painter or imageVector, contentDescription, modifier, tint). */
object u0_2 {
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: o_2, changed: Int, defaults: Int) =
        composer.content { Icon(painter, contentDescription, modifier ?: Modifier, tint) }

    /** The same for an ImageVector in a packed colour (bit 3 of [defaults]: the tint left at LocalContentColor). */
    @JvmStatic fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: o_2, changed: Int, defaults: Int) =
        composer.content {
            if (defaults and 8 != 0) Icon(imageVector, contentDescription, modifier ?: Modifier)
            else Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
        }
}
