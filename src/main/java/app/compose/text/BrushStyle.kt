/*
 * Immutable Brush that pairs a BrushPaint with an alpha, hands the paint back from getBrush and
 * reports the shared default duration constant.
 */
package app.compose.text

import app.ui.cards.Helpers
import graphics.BrushPaint
import graphics.Durations
import graphics.Paint2

class BrushStyle(val value: BrushPaint, private val alpha: Float) : Brush {
    override fun getBrush(): Paint2 {
        return value
    }

    override fun getDefaultDuration(): Long = Durations.DEFAULT

    /**
     * Alpha is compared with Float.compareTo, so NaN equals NaN while 0.0f and -0.0f differ;
     * hashCode uses Float.hashCode, which follows the same rule.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other !is BrushStyle) {
            false
        } else if (value != other.value) {
            false
        } else alpha.compareTo(other.alpha) == 0
    }

    override fun getAlpha(): Float = alpha

    override fun hashCode(): Int = value.hashCode() * 31 + alpha.hashCode()

    override fun toString(): String =
        Helpers.appendFloatAndChar(
            StringBuilder("BrushStyle(value=").append(value).append(", alpha="),
            alpha,
            ')'
        )
}
