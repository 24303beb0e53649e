package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.size

/** A Font Awesome glyph by its code point (the icon font is not in the app: drawn with the matching material icon). */
class Glyph(val code: Int)

@Composable
fun GlyphIcon(glyph: Glyph, size: Dp, tint: Color) =
    Icon(if (glyph.code == 0xF058) Icons.Filled.CheckCircle else Icons.Filled.Check, null, Modifier.size(size), tint)
