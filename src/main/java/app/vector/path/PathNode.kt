/*
 * Describes one vector path and its fill, stroke and trim settings as an immutable value compared
 * by content. equals checks every property, using PathUtils helpers for line cap and join and
 * plain comparison for the rest. hashCode folds the same properties together with the usual
 * multiply-by-31 pattern, so equal nodes also give equal hashes.
 */
package app.vector.path

import graphics.Paint2
import graphics.PathUtils

public class PathNode(
    public val name: String,
    public val pathData: List<PathNodes>,
    public val pathFillType: Int,
    public val fill: Paint2?,
    public val fillAlpha: Float,
    public val stroke: Paint2?,
    public val strokeAlpha: Float,
    public val strokeWidth: Float,
    public val strokeLineCap: Int,
    public val strokeLineJoin: Int,
    public val strokeMiter: Float,
    public val trimPathStart: Float,
    public val trimPathOffset: Float,
    public val trimPathEnd: Float
) : PathElement() {

    /**
     * The Float fields use IEEE comparison, so -0f equals 0f and NaN equals nothing. A node that
     * holds NaN is therefore equal only to itself, through the identity check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PathNode) return false

        if (name != other.name) return false
        if (fill != other.fill) return false
        if (fillAlpha != other.fillAlpha) return false
        if (stroke != other.stroke) return false
        if (strokeAlpha != other.strokeAlpha) return false
        if (strokeWidth != other.strokeWidth) return false
        if (!PathUtils.equalCap(strokeLineCap, other.strokeLineCap)) return false
        if (!PathUtils.equalJoin(strokeLineJoin, other.strokeLineJoin)) return false
        if (strokeMiter != other.strokeMiter) return false
        if (trimPathStart != other.trimPathStart) return false
        if (trimPathOffset != other.trimPathOffset) return false
        if (trimPathEnd != other.trimPathEnd) return false
        if (pathFillType != other.pathFillType) return false
        // pathData is compared last; list equality visits each element in order.
        if (pathData != other.pathData) return false

        return true
    }

    /**
     * Null paints contribute 0. The cap and join ints are added directly without hashing. The
     * property order differs from equals, but this changes no result.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + pathData.hashCode()
        result = 31 * result + (fill?.hashCode() ?: 0)
        result = 31 * result + fillAlpha.hashCode()
        result = 31 * result + (stroke?.hashCode() ?: 0)
        result = 31 * result + strokeAlpha.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + strokeLineCap
        result = 31 * result + strokeLineJoin
        result = 31 * result + strokeMiter.hashCode()
        result = 31 * result + trimPathStart.hashCode()
        result = 31 * result + trimPathOffset.hashCode()
        result = 31 * result + trimPathEnd.hashCode()
        result = 31 * result + pathFillType.hashCode()
        return result
    }
}
