/*
 * Holds Compose alignment constants under single letters: two-axis alignments for boxes, vertical
 * ones for rows and horizontal ones for columns.
 */
package i0

import androidx.compose.ui.Alignment

/** Compose UI's Alignment constants. */
object a_2 {
    /**
     * a, e and f are two-axis alignments; k and m align vertically, p, q and r horizontally.
     */
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val f: Alignment = Alignment.CenterEnd
    @JvmField val k: Alignment.Vertical = Alignment.Top
    @JvmField val m: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val p: Alignment.Horizontal = Alignment.Start
    @JvmField val q: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val r: Alignment.Horizontal = Alignment.End
}
