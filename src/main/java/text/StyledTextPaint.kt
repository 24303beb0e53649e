package text

import W0.j
import android.graphics.Paint
import android.text.TextPaint
import app.helpers2.H_2
import o0.C_2
import o0.F_2
import o0.I_2
import o0.n_2
import o0.o_2
import o0.r_2
import q0.e_2
import q0.g_2
import q0.h_2

/**
 * Keeps the last draw style, shadow and decoration, so setting an equal value again makes no
 * native paint calls.
 */
class StyledTextPaint(density: Float) : TextPaint(Paint.ANTI_ALIAS_FLAG) {
    init {
        this.density = density
    }

    @JvmField
    val nativePaint: Ia.f_2 = Ia.f_2(this)

    @JvmField
    var drawStyle: e_2? = null

    @JvmField
    var shadow: F_2 = F_2.d

    @JvmField
    var textDecoration: j = j.b

    /**
     * Sets the brush to be used for text.
     *
     * @param brush the [n_2] instance to be used. Passing null will clear the brush
     * @param size the size of the area to be painted with the [brush]
     * @param alpha the alpha to be applied to the text
     */
    fun applyBrush(brush: n_2?, size: Long, alpha: Float) {
        // Only an I_2 brush whose a is not r_2.g, or an o_2 brush whose size is not n0.f_2.c, is
        // applied. Any other non-null brush leaves the paint unchanged.
        if (brush is I_2 && brush.a != r_2.g || brush is o_2 && size != n0.f_2.c) {
            brush!!.a(
                if (alpha.isNaN()) (nativePaint.c as Paint).alpha / 255.0f else H_2.o(alpha, 0.0f, 1.0f),
                size,
                nativePaint
            )
        } else if (brush == null) {
            // Only a null brush clears the native brush.
            nativePaint.H(null)
        }
    }

    /**
     * Sets the drawing style (fill or stroke) of the text.
     *
     * Passing null leaves the current style unchanged.
     */
    fun setDrawStyle(style: e_2?) {
        if (style == null) return
        if (drawStyle != style) {
            drawStyle = style
            // Only g_2.a and h_2 change the native style. Any other style is recorded in drawStyle
            // but sends no native calls.
            if (style == g_2.a) {
                nativePaint.L(0)
            } else if (style is h_2) {
                nativePaint.L(1)
                nativePaint.K(style.a)
                (nativePaint.c as Paint).strokeMiter = style.b
                nativePaint.J(style.d)
                nativePaint.I(style.c)
                nativePaint.G(style.e)
            }
        }
    }

    /**
     * Sets the blur, offset, and color to draw behind the text.
     *
     * @param value Specifies the [F_2] for the text.
     *
     * @see TextPaint.setShadowLayer
     */
    fun setShadow(value: F_2?) {
        if (value == null) return
        if (shadow != value) {
            shadow = value
            if (shadow == F_2.d) {
                clearShadowLayer()
            } else {
                // Android removes the shadow layer when the radius is 0, so a radius of 0 becomes
                // Float.MIN_VALUE to keep a sharp shadow drawn.
                setShadowLayer(
                    shadow.c.let { if (it == 0f) Float.MIN_VALUE else it },
                    n0.c_2.d(shadow.b),
                    n0.c_2.e(shadow.b),
                    C_2.x(shadow.a)
                )
            }
        }
    }

    /**
     * Sets the text decoration to be applied to the text
     *
     * @param decoration specifies the [j] for the text
     */
    fun setTextDecoration(decoration: j?) {
        if (decoration == null) return
        if (textDecoration != decoration) {
            textDecoration = decoration
            // Bit 1 marks underline, bit 2 marks strike-through.
            val flags = textDecoration.a_3
            // (flags or 1) == flags holds only when bit 1 is set. For example, flags 2 clears
            // underline and sets strike-through.
            isUnderlineText = (flags or 1) == flags
            val strikeFlags = textDecoration.a_3
            isStrikeThruText = (strikeFlags or 2) == strikeFlags
        }
    }
}
