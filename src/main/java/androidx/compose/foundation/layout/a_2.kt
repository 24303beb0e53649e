package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose foundation's padding modifiers and PaddingValues (sizes in dp; the masks mark defaulted zeros). */
object a_2 {
    @JvmStatic fun m(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
    /** The same with top and bottom given as Dp (the Kotlin DimenUtils.scaledDp(n, composer) returns one). */
    @JvmStatic fun m(modifier: Modifier, start: Float, top: Dp, end: Float, bottom: Dp, mask: Int): Modifier =
        modifier.padding(start.dp, top, end.dp, bottom)
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)
    /** The same with the vertical padding given as Dp (DimenUtils.scaledDp(n, composer) returns one). */
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Dp, mask: Int): Modifier = modifier.padding(horizontal.dp, vertical)
    @JvmStatic fun l(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp)
    @JvmStatic fun j(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)
    @JvmStatic fun i(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun i(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)
    @JvmStatic fun h(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)
    @JvmStatic fun a(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
