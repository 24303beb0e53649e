package q0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp
import n0.unpack

/** Obfuscated name of Compose UI graphics' DrawScope; the letters below are its members and `$default` statics. */
typealias d_2 = DrawScope

/** Obfuscated name of CanvasDrawScope (a DrawScope drawing on a Canvas of one's own). */
typealias b_2 = CanvasDrawScope

/** Density.toPx of a dp value. */
fun d_2.I(dp: Float): Float = Dp(dp).toPx()

/** The size of the drawing area. */
fun d_2.f(): Size = size

/** drawRect from the origin in a packed colour; [defaults] marks the parameters left at their defaults. */
fun DrawScope.Companion.p0(scope: d_2, color: Long, size: Size, style: DrawStyle?, defaults: Int) =
    scope.drawRect(Color(color.toULong()), size = size, style = style ?: Fill)

/** drawCircle of a colour, radius and centre. */
fun DrawScope.Companion.r(scope: d_2, color: Color, radius: Float, center: Offset, defaults: Int) =
    scope.drawCircle(color, radius, center)

/** drawLine in a packed colour, with the stroke's width and cap (0 butt, 1 round, 2 square). */
fun DrawScope.Companion.H(scope: d_2, color: Long, start: Offset, end: Offset, strokeWidth: Float, cap: Int, defaults: Int) =
    scope.drawLine(Color(color.toULong()), start, end, strokeWidth,
        when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt })

/** drawLine between two packed offsets (see n0.c_2). */
fun DrawScope.Companion.H(scope: d_2, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) =
    H(scope, color, Offset.unpack(start), Offset.unpack(end), strokeWidth, cap, defaults)
