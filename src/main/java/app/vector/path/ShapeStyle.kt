/*
 * Shape style holding an offset, scale, shape kind, duration, count and enabled flag, plus an
 * index that records construction order. Each constructor call reads the shared counter and
 * increments it while holding the companion lock. The first instance gets 0 and the next gets 1.
 */
package app.vector.path

import app.format.rules.MathFunction
import graphics.LongUtils
import graphics.PathUtils
import units.FloatUtils

public class ShapeStyle(
    public val label: String,
    public val offsetX: Float,
    public val offsetY: Float,
    public val scaleX: Float,
    public val scaleY: Float,
    public val shape: ShapeKind,
    public val duration: Long,
    public val count: Int,
    public val enabled: Boolean
) {

    public val index: Int

    init {
        // The read and the increment happen under one lock, so two threads constructing at once
        // cannot take the same index.
        synchronized(lock) {
            index = instanceCount
            instanceCount++
        }
    }

    /**
     * index is not compared, so two styles built separately with the same values are equal despite
     * different indexes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShapeStyle) return false

        if (label != other.label) return false
        if (!FloatUtils.equal(offsetX, other.offsetX)) return false
        if (!FloatUtils.equal(offsetY, other.offsetY)) return false
        if (scaleX != other.scaleX) return false
        if (scaleY != other.scaleY) return false
        if (shape != other.shape) return false
        if (!LongUtils.equal(duration, other.duration)) return false
        if (!PathUtils.equalInt(count, other.count)) return false
        if (enabled != other.enabled) return false

        return true
    }

    /**
     * Hashes the nine constructor values and leaves out index, consistent with equals.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        result = 31 * result + scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + count.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }

    public companion object {
        @JvmField
        public val lock: MathFunction = MathFunction(24)

        @JvmField
        public var instanceCount: Int = 0
    }
}
