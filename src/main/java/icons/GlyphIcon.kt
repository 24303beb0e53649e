package icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A Font Awesome glyph by its code point; SolidGlyph and RegularGlyph are its two styles. */
open class Glyph(val code: Int)

class SolidGlyph(code: Int) : Glyph(code)

class RegularGlyph(code: Int) : Glyph(code)

/** Draws the glyph [size] high in [tint], with the icon library's stand-in (l9: the Font Awesome font). */
@Composable
fun GlyphIcon(glyph: Glyph, size: Dp, tint: Color) =
    l9.h_2.a(if (glyph is RegularGlyph) l9.e_2(glyph.code) else l9.d_2(glyph.code), null, size.value, null, tint.value.toLong(), currentComposer, 0, 2)

@Composable
fun GlyphIcon(glyph: Glyph, size: Int, tint: Color) = GlyphIcon(glyph, size.dp, tint)
