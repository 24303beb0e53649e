package N

import V.content
import V.o_2
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** material3 Icon(painter, contentDescription, modifier, tint). */
object u0_2 {
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: o_2, changed: Int, defaults: Int) =
        composer.content { Icon(painter, contentDescription, modifier ?: Modifier, tint) }
}
