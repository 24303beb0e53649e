/*
 * Holds four Compose font weights as static fields: d to k are weights 400, 500, 600 and 700.
 */
package Q0

import androidx.compose.ui.text.font.FontWeight

/** Compose UI text's FontWeight constants. */
object z_2 {
    @JvmField val d: FontWeight = FontWeight.Normal
    @JvmField val f: FontWeight = FontWeight.Medium
    @JvmField val h: FontWeight = FontWeight.SemiBold
    @JvmField val k: FontWeight = FontWeight.Bold
}
