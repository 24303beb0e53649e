/*
 * Draws in one of two ways, depending on which constructor built it. Kind 0 renders every
 * StrokeLine of a SignatureState into a new image and stores that image in signatureState.bitmap.
 * Kind 1 draws straight onto a q0.d_2 scope using an animated J0_2 value. state holds the
 * SignatureState or the J0_2, so invoke casts it by kind.
 */
package app.signature

import D0.J_2
import D0.a
import D0.b
import V.J0_2
import fields.InputFields
import o0.g
import q0.*

class DrawLambda : Function1<Any?, Unit> {

    private val kind: Int
    private val offset: Long
    private val strokeWidth: Float
    private val state: Any?

    constructor(state: SignatureState, offset: Long, strokeWidth: Float) {
        this.kind = 0
        this.state = state
        this.offset = offset
        this.strokeWidth = strokeWidth
    }

    constructor(offset: Long, strokeWidth: Float, animatePosition: J0_2<*>) {
        this.kind = 1
        this.state = animatePosition
        this.offset = offset
        this.strokeWidth = strokeWidth
    }

    override fun invoke(receiver: Any?) {
        if (this.kind != 0) {
            val drawScope = receiver as q0.d_2
            val state = this.state as J0_2<*>
            val rectSize = se.a_2.d(
                drawScope.I(99f),
                drawScope.I(99f)
            )
            q0.d_2.p0(
                drawScope,
                this.offset,
                rectSize,
                null,
                246
            )
            // x is the J0_2 value as a Float and y is half of n0.f_2.b(drawScope.f()); a value of
            // 40 with b = 200 gives offsetOf(40f, 100f).
            q0.d_2.r(
                drawScope,
                o0.r_2.c,
                drawScope.I(this.strokeWidth),
                InputFields.offsetOf(
                    (state.value as Number).toFloat(),
                    n0.f_2.b(drawScope.f()) / 2
                ),
                120
            )
            return
        }

        val drawScope = receiver as J_2
        val signatureState = this.state as SignatureState
        drawScope.b()
        val drawContextImpl = drawScope.a
        val size = drawContextImpl.f()
        // Fractional sizes are truncated, so 300.7 by 120.2 gives a 300 by 120 image, and a new
        // image is allocated on every invocation.
        val width = n0.f_2.d(size).toInt()
        val height = n0.f_2.b(size).toInt()
        // The lines are drawn into an offscreen bitmap, which is then published on the state
        val image = o0.C_2.f(width, height, 0, 28)
        val canvas = o0.C_2.a(image)
        val canvasDrawScope = q0.b_2()
        val density = Y0.c_2(1.0f, 1.0f)
        val layoutDirection = Y0.l_2.Ltr
        val canvasSize = Fe.f_2.l(width, height)
        val drawParams = canvasDrawScope.a
        val overlayDensity = drawParams.a
        val overlayLayoutDirection = drawParams.b
        val overlayCanvas = drawParams.c
        val overlaySize = drawParams.d
        // The four params saved above are swapped for unit density, Ltr, the image canvas and its
        // size, so drawing lands in the image; they are put back after the loop.
        drawParams.a = density
        drawParams.b = layoutDirection
        drawParams.c = canvas
        drawParams.d = canvasSize
        canvas.g()

        val points = signatureState.lines
        val iterator = points.listIterator()
        while (iterator.hasNext()) {
            // Each element must be a StrokeLine or the cast throws; with an empty list the image
            // is still published with no lines on it.
            val point = iterator.next() as StrokeLine
            val start = point.start
            // Line width is strokeWidth × 3 × canvasDrawScope.a(); for example, 2f with a() = 1.5
            // gives 9f.
            val scaledStroke = strokeWidth * 3
            val adjustedStroke = canvasDrawScope.a() * scaledStroke
            q0.d_2.H(
                canvasDrawScope,
                offset,
                start,
                point.end,
                adjustedStroke,
                1,
                480
            )
        }

        canvas.restore()
        drawParams.a = overlayDensity
        drawParams.b = overlayLayoutDirection
        drawParams.c = overlayCanvas
        drawParams.d = overlaySize
        signatureState.bitmap.value = image
    }
}
