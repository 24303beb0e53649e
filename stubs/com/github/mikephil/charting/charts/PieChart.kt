// Stand-in for MPAndroidChart's PieChart (not served here): draws its PieData on a Canvas, the slices and a legend of their labels.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.Legend.LegendHorizontalAlignment
import com.github.mikephil.charting.components.Legend.LegendOrientation
import com.github.mikephil.charting.components.Legend.LegendVerticalAlignment
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.utils.Utils
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * This stub has no touch rotation, tap highlighting or animation, all of which MPAndroidChart's
 * PieChart offers.
 */
class PieChart(context: Context) : View(context) {
    val description = Description()
    val legend = Legend()
    var data: PieData? = null
    private var usePercentValues = false
    private var drawEntryLabels = true

    /** Values drawn as their share of the total, in percent. */
    fun setUsePercentValues(enabled: Boolean) {
        usePercentValues = enabled
    }

    /** Each slice's label drawn on it. */
    fun setDrawEntryLabels(enabled: Boolean) {
        drawEntryLabels = enabled
    }

    private val slice = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gap = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.STROKE }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textSize = Utils.convertDpToPixel(12f) }
    private val onSlice = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * With no data set this stub returns at once and draws nothing, not even the description,
     * unlike MPAndroidChart, which draws its no-data text.
     */
    override fun onDraw(canvas: Canvas) {
        val set = data?.dataSet ?: return
        var area = RectF(8f, 8f, width - 8f, height - 8f)
        if (legend.isEnabled && set.entries.isNotEmpty()) area = drawLegend(canvas, set, area)
        val total = set.entries.sumOf { it.value.toDouble() }.toFloat()
        if (total > 0f) {
            val size = min(area.width(), area.height())
            // The pie is always a solid disc with no centre hole, unlike MPAndroidChart's
            // PieChart, which draws a hole by default.
            val pie = RectF(area.centerX() - size / 2, area.centerY() - size / 2, area.centerX() + size / 2, area.centerY() + size / 2)
            onSlice.textSize = set.valueTextSize
            set.valueTypeface?.let { onSlice.typeface = it }
            // From the top, clockwise, as the library's default rotation draws them.
            var angle = 270f
            set.entries.forEachIndexed { i, entry ->
                val sweep = entry.value / total * 360f
                slice.color = set.colors[i % set.colors.size]
                canvas.drawArc(pie, angle, sweep, true, slice)
                if (set.sliceSpace > 0f) {
                    gap.strokeWidth = set.sliceSpace
                    canvas.drawArc(pie, angle, sweep, true, gap)
                }
                val lines = buildList {
                    if (set.isDrawValuesEnabled) {
                        val value = if (usePercentValues) entry.value / total * 100f else entry.value
                        add((set.valueFormatter?.getFormattedValue(value) ?: value.toString()) to Color.BLACK)
                    }
                    if (drawEntryLabels && entry.label != null) add(entry.label to Color.WHITE)
                }
                val middle = Math.toRadians((angle + sweep / 2).toDouble())
                val x = pie.centerX() + (size / 2 * 0.65f * cos(middle)).toFloat()
                val y = pie.centerY() + (size / 2 * 0.65f * sin(middle)).toFloat()
                lines.forEachIndexed { row, (line, colour) ->
                    onSlice.color = colour
                    canvas.drawText(line, x - onSlice.measureText(line) / 2, y + row * onSlice.textSize, onSlice)
                }
                angle += sweep
            }
        }
        if (description.isEnabled) canvas.drawText(description.text, width - 8f - text.measureText(description.text), height - 8f, text)
    }

    /** One coloured square and label a slice, placed as the legend is aligned; the pie gets what is left unless drawn inside. */
    private fun drawLegend(canvas: Canvas, set: PieDataSet, area: RectF): RectF {
        val square = text.textSize * 0.8f
        val line = text.textSize * 1.4f
        val labels = set.entries.map { it.label.orEmpty() }
        val rest = RectF(area)
        val (left, top) = if (legend.orientation == LegendOrientation.VERTICAL) {
            val width = square + 12f + labels.maxOf { text.measureText(it) }
            val height = line * labels.size
            val left = when (legend.horizontalAlignment) {
                LegendHorizontalAlignment.LEFT -> area.left.also { rest.left += width + 8f }
                LegendHorizontalAlignment.RIGHT -> (area.right - width).also { rest.right -= width + 8f }
                LegendHorizontalAlignment.CENTER -> area.centerX() - width / 2
            }
            val top = when (legend.verticalAlignment) {
                LegendVerticalAlignment.TOP -> area.top
                LegendVerticalAlignment.CENTER -> area.centerY() - height / 2
                LegendVerticalAlignment.BOTTOM -> area.bottom - height
            }
            left to top
        } else {
            val top = if (legend.verticalAlignment == LegendVerticalAlignment.TOP) area.top.also { rest.top += line + 8f }
                else (area.bottom - line).also { rest.bottom -= line + 8f }
            area.left to top
        }
        var x = left
        var y = top
        labels.forEachIndexed { i, label ->
            slice.color = set.colors[i % set.colors.size]
            canvas.drawRect(x, y + (line - square) / 2, x + square, y + (line + square) / 2, slice)
            canvas.drawText(label, x + square + 12f, y + line / 2 + text.textSize / 3, text)
            if (legend.orientation == LegendOrientation.VERTICAL) y += line else x += square + 28f + text.measureText(label)
        }
        return if (legend.isDrawInsideEnabled) area else rest
    }
}
