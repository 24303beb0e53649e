@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A CanvasDrawScope's draw parameters under their letters (a density, b layout direction, c canvas, d size): the
 * code sets and restores them around its drawing, as CanvasDrawScope.draw does.
 */
class DrawParams(private val scope: b_2) {
    var a: Density
        get() = scope.drawParams.density
        set(value) { scope.drawParams.density = value }
    var b: LayoutDirection
        get() = scope.drawParams.layoutDirection
        set(value) { scope.drawParams.layoutDirection = value }
    var c: Canvas
        get() = scope.drawParams.canvas
        set(value) { scope.drawParams.canvas = value }
    var d: Size
        get() = scope.drawParams.size
        set(value) { scope.drawParams.size = value }
}

val b_2.a: DrawParams get() = DrawParams(this)

/** The scope's density (pixels per dp). */
fun b_2.a(): Float = density
