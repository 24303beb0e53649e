package app.compose.foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Compose foundation's Arrangement, under the names the code gives it. */
object ArrangementCompanion {
    val Start: Arrangement.Horizontal get() = Arrangement.Start
    @get:JvmName("getTopArrangement") val Top: Arrangement.Vertical get() = Arrangement.Top
    val top: Arrangement.Vertical get() = Arrangement.Top
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}
