/*
 * Carries a DrawStyle into Android text drawing: when the span is applied, updateDrawState
 * rewrites the TextPaint. Fill switches the paint to fill mode, and Stroke switches it to stroke
 * mode and copies width, miter, join, cap and path effect.
 */
package app.text

import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import q0.DrawStyle
import q0.Fill
import q0.Stroke

internal class DrawStyleSpan(
    val style: DrawStyle
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(tp: TextPaint?) {
        // A null paint leaves nothing to update.
        tp?.let { p ->
            when (val s = style) {
                Fill -> {
                    p.style = android.graphics.Paint.Style.FILL
                }

                is Stroke -> {
                    p.style = android.graphics.Paint.Style.STROKE
                    p.strokeWidth = s.width
                    p.strokeMiter = s.miter
                    // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code
                    // falls back to MITER.
                    p.strokeJoin = when (s.join) {
                        0 -> android.graphics.Paint.Join.MITER // StrokeJoin.Miter
                        1 -> android.graphics.Paint.Join.ROUND // StrokeJoin.Round
                        2 -> android.graphics.Paint.Join.BEVEL // StrokeJoin.Bevel
                        else -> android.graphics.Paint.Join.MITER
                    }
                    // Cap codes map the same way: 0 to BUTT, 1 to ROUND, 2 to SQUARE, and anything
                    // else to BUTT.
                    p.strokeCap = when (s.cap) {
                        0 -> android.graphics.Paint.Cap.BUTT
                        1 -> android.graphics.Paint.Cap.ROUND
                        2 -> android.graphics.Paint.Cap.SQUARE
                        else -> android.graphics.Paint.Cap.BUTT
                    }
                    // A null path effect clears any effect already set on the paint.
                    p.pathEffect = (s.pathEffect)?.nativePathEffect
                }
            }
        }
    }
}
