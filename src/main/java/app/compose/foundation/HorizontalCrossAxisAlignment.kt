/*
 * Adapts a horizontal alignment value into a cross-axis alignment, and two instances are equal
 * exactly when their horizontal values are equal.
 */
package app.compose.foundation

import i0.b_2
import Y0.l_2

class HorizontalCrossAxisAlignment(@JvmField val horizontal: b_2) : CrossAxisAlignment() {

    /**
     * Delegates to horizontal.a with 0 as the first argument, the available size as the second and
     * the layout direction unchanged.
     */
    override fun align(
        size: Int,
        layoutDirection: l_2,
    ): Int = horizontal.a(0, size, layoutDirection)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is HorizontalCrossAxisAlignment) {
            return false
        }
        if (horizontal != other.horizontal) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = horizontal.a.hashCode()

    override fun toString(): String = "HorizontalCrossAxisAlignment(horizontal=$horizontal)"
}
