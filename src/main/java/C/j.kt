/*
 * Holds Arrangement values as JVM fields so Java callers read them directly.
 */
package C

import androidx.compose.foundation.layout.Arrangement

/** Compose foundation's Arrangement constants. */
object j {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    /**
     * Center and SpaceBetween serve both axes, so rows and columns can use them alike.
     */
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}
