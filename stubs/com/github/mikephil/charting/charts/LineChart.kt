// Stand-in for MPAndroidChart's LineChart (not served here): draws its LineData on a Canvas.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.utils.MPPointD
import com.github.mikephil.charting.utils.Utils
import android.view.View

class LineChart(context: Context) : View(context) {
    val xAxis = XAxis()
    val description = Description()
    val legend = Legend()
    var data: LineData? = null

    // The base class's (BarLineChartBase) settings and buffers under the library's field names, as its constructor sets
    // them. Drawn here: the grid background, the borders, the minimum offset around the plot (the offsets buffer holds
    // the plot's area) and the clip to it; the touch settings (drag, scale, zoom, highlight) have nothing to act on in
    // a chart that is only drawn.
    var mMaxVisibleCount = 100
    var mAutoScaleMinMaxEnabled = false
    var mPinchZoomEnabled = false
    var mDoubleTapToZoomEnabled = true
    var mHighlightPerDragEnabled = true
    var mDragXEnabled = true
    var mDragYEnabled = true
    var mScaleXEnabled = true
    var mScaleYEnabled = true
    var mDrawGridBackground = false
    var mDrawBorders = false
    var mClipValuesToContent = false
    var mMinOffset = 15f
    var mKeepPositionOnRotation = false
    var totalTime = 0L
    var drawCycles = 0L
    var mOffsetsBuffer = RectF()
    var mZoomMatrixBuffer = Matrix()
    var posForGetLowestVisibleX: MPPointD = MPPointD.getInstance(0.0, 0.0)
    var posForGetHighestVisibleX: MPPointD = MPPointD.getInstance(0.0, 0.0)
    var mGetPositionBuffer = FloatArray(2)

    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(21, 101, 192); strokeWidth = 4f; style = Paint.Style.STROKE }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(60, 21, 101, 192) }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textSize = 24f }
    private val grid = Paint().apply { color = Color.rgb(240, 240, 240) }
    private val border = Paint().apply { color = Color.BLACK; style = Paint.Style.STROKE; strokeWidth = 2f }

    /**
     * Dataset colors, line width and circle settings are ignored here, and no y-axis labels or
     * grid lines are drawn; MPAndroidChart draws both axes' labels and grid by default and styles
     * each set from its own settings.
     */
    override fun onDraw(canvas: Canvas) {
        val sets = data?.dataSets.orEmpty()
        val all = sets.flatMap { it.entries }
        // With no entries this stub draws nothing; MPAndroidChart draws its no-data text when the
        // data is null.
        if (all.isEmpty()) return
        val bottomText = if (xAxis.isEnabled) text.textSize + 8f else 0f
        val legendText = if (legend.isEnabled) text.textSize + 8f else 0f
        val offset = Utils.convertDpToPixel(mMinOffset)
        val left = offset; val top = offset; val right = width - offset; val bottom = height - offset - bottomText - legendText
        mOffsetsBuffer.set(left, top, right, bottom)
        if (mDrawGridBackground) canvas.drawRect(mOffsetsBuffer, grid)
        if (mDrawBorders) canvas.drawRect(mOffsetsBuffer, border)
        canvas.save()
        if (mClipValuesToContent) canvas.clipRect(mOffsetsBuffer)
        val minX = all.minOf { it.x }; val maxX = all.maxOf { it.x }
        val minY = minOf(0f, all.minOf { it.y }); val maxY = all.maxOf { it.y }.let { if (it == minY) minY + 1f else it }
        fun px(x: Float) = if (maxX == minX) (left + right) / 2 else left + (x - minX) / (maxX - minX) * (right - left)
        fun py(y: Float) = bottom - (y - minY) / (maxY - minY) * (bottom - top)
        sets.forEach { set ->
            val path = Path()
            set.entries.forEachIndexed { i, e -> if (i == 0) path.moveTo(px(e.x), py(e.y)) else path.lineTo(px(e.x), py(e.y)) }
            if (set.isDrawFilledEnabled && set.entries.isNotEmpty()) {
                val area = Path(path)
                area.lineTo(px(set.entries.last().x), bottom); area.lineTo(px(set.entries.first().x), bottom); area.close()
                canvas.drawPath(area, fill)
            }
            canvas.drawPath(path, line)
            set.entries.forEach { canvas.drawCircle(px(it.x), py(it.y), 5f, line) }
        }
        canvas.restore()
        val formatter = xAxis.valueFormatter
        if (xAxis.isEnabled && formatter != null) {
            val step = maxOf(1, xAxis.granularity.toInt())
            var x = minX
            while (x <= maxX) {
                val label = formatter.getFormattedValue(x)
                canvas.drawText(label, (px(x) - text.measureText(label) / 2).coerceIn(0f, maxOf(0f, width - text.measureText(label))), bottom + text.textSize + 4f, text)
                x += step
            }
        }
        if (legend.isEnabled) sets.forEachIndexed { i, s -> canvas.drawText(s.label.orEmpty(), left + i * 200f, height - 8f, text) }
        if (description.isEnabled) canvas.drawText(description.text, right - text.measureText(description.text), top + text.textSize, text)
    }
}
