/*
 * A drawable path node that recomputes geometry only when needed. Setters raise flags: new
 * pathData means rebuilding the path from its nodes, trim changes mean re-cutting the rendered
 * subpath, and stroke width, cap, join or miter changes mean building a new stroke style. draw
 * checks and clears these flags, then fills and strokes renderPath for each paint that is set.
 */
package app.vector.path

import android.graphics.Path
import graphics.Paint2
import graphics.PathMeasureWrapper
import graphics.PathUtils
import graphics.PathWrapper
import q0.d_2
import q0.h_2

public class TrimmedPathNode : PathComponent() {

    public var pathData: List<PathNodes> = emptyList()
        set(value) { field = value; needsRebuild = true }

    /**
     * Paints and alphas set no flag; draw reads them on every call.
     */
    public var fill: Paint2? = null

    public var fillAlpha: Float = 1f

    public var stroke: Paint2? = null

    public var strokeAlpha: Float = 1f

    public var strokeWidth: Float = 0f
        set(value) { field = value; needsStrokeStyleUpdate = true }

    public var strokeLineCap: Int = 0
        set(value) { field = value; needsStrokeStyleUpdate = true }

    public var strokeLineJoin: Int = 0
        set(value) { field = value; needsStrokeStyleUpdate = true }

    public var strokeMiter: Float = 4f
        set(value) { field = value; needsStrokeStyleUpdate = true }

    public var trimPathStart: Float = 0f
        set(value) { field = value; invalidatePath = true }

    public var trimPathEnd: Float = 1f
        set(value) { field = value; invalidatePath = true }

    public var trimPathOffset: Float = 0f
        set(value) { field = value; invalidatePath = true }

    private val path: PathWrapper = PathUtils.createPath()

    /**
     * Refers to path itself while no trim applies, and to a separate path once a trim is active.
     */
    private var renderPath: PathWrapper = path

    /**
     * Starts true, so the first draw converts pathData into path.
     */
    private var needsRebuild = true

    /**
     * Created on first trimmed update; NONE adds no locking around that creation.
     */
    private val pathMeasure = lazy(LazyThreadSafetyMode.NONE, PathMeasureFactory.pathMeasureFactory)

    private var needsStrokeStyleUpdate = true

    private var strokeStyle: h_2? = null

    private var invalidatePath = false

    /**
     * A rebuild also refreshes renderPath, because a trimmed cut of the old path would be out of
     * date.
     */
    override fun d_2.draw() {
        if (needsRebuild) {
            PathNodes.toPath(pathData, path)
            updateRenderPath()
        } else if (invalidatePath) {
            updateRenderPath()
        }
        needsRebuild = false
        invalidatePath = false

        val fill = fill
        if (fill != null) {
            d_2.s0(this, renderPath, fill, fillAlpha, null, 56)
        }

        val stroke = stroke
        if (stroke != null) {
            var strokeStyle = strokeStyle
            if (needsStrokeStyleUpdate || strokeStyle == null) {
                strokeStyle = h_2(strokeWidth, strokeMiter, strokeLineCap, strokeLineJoin, null, 16)
                this@TrimmedPathNode.strokeStyle = strokeStyle
                needsStrokeStyleUpdate = false
            }
            d_2.s0(this, renderPath, stroke, strokeAlpha, strokeStyle, 48)
        }
    }

    private fun updateRenderPath() {
        // A 0 to 1 trim means the whole path, whatever the offset, so nothing is measured or
        // copied.
        if (trimPathStart == 0f && trimPathEnd == 1f) {
            renderPath = path
        } else {
            if (renderPath == path) {
                renderPath = PathUtils.createPath()
            } else {
                val reuseFillType = if (renderPath.path.fillType == Path.FillType.EVEN_ODD) 1 else 0
                renderPath.path.rewind()
                renderPath.setFillType(reuseFillType)
            }

            val pathMeasure = pathMeasure.value as PathMeasureWrapper

            pathMeasure.measure.setPath(path.path, false)
            val len: Float = pathMeasure.measure.length
            // Example: on a path of length 100, start 0.25, end 0.75 and offset 0.5 give start 75
            // and end 25, because 1.25 % 1 is 0.25. Segments 75 to 100 and then 0 to 25 are
            // appended.
            val start = (trimPathStart + trimPathOffset) % 1f * len
            val end = (trimPathEnd + trimPathOffset) % 1f * len

            // A trimmed range that wraps past the end is drawn as two segments
            if (start > end) {
                pathMeasure.getSegment(start, len, renderPath)
                pathMeasure.getSegment(0f, end, renderPath)
            } else {
                pathMeasure.getSegment(start, end, renderPath)
            }
        }
    }

    /**
     * Describes the untrimmed path, not renderPath.
     */
    override fun toString(): String {
        return path.toString()
    }
}
