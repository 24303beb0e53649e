/*
 * Value type holding a rank and an animated flag, with two named constants: STATIC is (2, false)
 * and ANIMATED is (1, true).
 */
package app.compose.text

class TextMotion(val rank: Int, val animated: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TextMotion) {
            return false
        }
        return if (rank != other.rank) {
            false
        } else animated == other.animated
    }

    override fun hashCode(): Int {
        var result = rank.hashCode()
        result = result * 31 + animated.hashCode()
        return result
    }

    override fun toString(): String {
        // Naming goes through equals, so any instance whose fields match a constant prints that
        // constant's name; TextMotion(2, true) prints "Invalid".
        return when {
            this == STATIC -> "TextMotion.Static"
            this == ANIMATED -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }

    companion object {
        val STATIC = TextMotion(2, false)
        val ANIMATED = TextMotion(1, true)
    }
}
