package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Compose foundation's size modifiers (sizes in dp). */
object d_2 {
    /** fillMaxHeight() */
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    /** fillMaxSize() */
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun d(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun j(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun n(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    /** fillMaxWidth() (a caller takes it when it doesn't fill the height: fillMaxSize else this). */
    @JvmStatic fun p(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}
