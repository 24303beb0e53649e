// Stand-in for MPAndroidChart's LineChart (not served here): draws its LineData on a Canvas.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.LineData
import android.view.View

class LineChart(context: Context) : View(context) {
    val xAxis = XAxis()
    val description = Description()
    val legend = Legend()
    var data: LineData? = null

    private val line = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(21, 101, 192); strokeWidth = 4f; style = Paint.Style.STROKE }
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.argb(60, 21, 101, 192) }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY; textSize = 24f }

    override fun onDraw(canvas: Canvas) {
        val sets = data?.dataSets.orEmpty()
        val all = sets.flatMap { it.entries }
        if (all.isEmpty()) return
        val bottomText = if (xAxis.isEnabled) text.textSize + 8f else 0f
        val legendText = if (legend.isEnabled) text.textSize + 8f else 0f
        val left = 8f; val top = 8f; val right = width - 8f; val bottom = height - 8f - bottomText - legendText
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
