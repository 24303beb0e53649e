/*
 * Builds chart data from a list of invoice groups and hands it to the chart passed to invoke. kind
 * decides how the untyped groups list is read: 0 casts each element to ClientInvoiceGroupDto, and
 * any other value casts it to ItemInvoiceGroupDto. The formatter is created with 0 or 1 to match.
 * Each group yields one PieEntry and, when it has a color, one color. The entries go into a K6.g_2
 * whose fields take the colors, formatter, textSize and default typeface, and it is wrapped in
 * K6.f_2 and set on the chart before the redraw.
 */
package v4

import android.content.Context
import android.graphics.Typeface
import co.garrebex.base.data.local.dto.invoice.ClientInvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.ItemInvoiceGroupDto
import com.github.mikephil.charting.data.PieEntry
import extensions.toDoubleOrZero
import K6.*
import o0.a
import java.util.ArrayList
import java.util.Arrays

class ChartDataUpdater(
    val context: Context,
    val groups: List<*>,
    val textSize: Float,
    val kind: Int,
) : Function1<I6.d_2, Unit> {
    // Fills the pie chart with one entry per invoice group, labelled with its percentage
    override fun invoke(chart: I6.d_2) {
        // The groups list must hold the DTO type that matches kind; a mismatched element fails the
        // cast with ClassCastException.
        when (kind) {
            0 -> {
                val entries = ArrayList<PieEntry>()
                val colors = ArrayList<Int>()
                for (i in this.groups.indices) {
                    val group = this.groups[i] as ClientInvoiceGroupDto
                    val value = group.percent.toDoubleOrZero().toFloat()
                    // A percent that converts to 0.0 or less still adds an entry with its value
                    // but an empty label, so there is always one entry per group. String.format
                    // without a locale uses the device default, so the decimal separator follows
                    // it.
                    val str = if (group.percent.toDoubleOrZero() > 0.0)
                        "${String.format("%.1f", *Arrays.copyOf(arrayOf<Any?>(group.percent), 1))}%"
                    else ""
                    entries.add(PieEntry(str, value))
                    val color = group.color
                    // A group with a null color adds nothing here, so colors can end up shorter
                    // than entries.
                    if (color != null) {
                        colors.add(o0.C_2.x(color.a))
                    }
                }
                val dataSet = K6.g_2(entries)
                dataSet.f = ChartValueFormatter(0)
                dataSet.k = false
                dataSet.a = colors
                dataSet.u = R6.f_2.c(0.0f)
                dataSet.n = R6.f_2.c(this.textSize)
                dataSet.g = Typeface.DEFAULT
                // The data is assigned before invalidate so that the redraw uses it.
                chart.data = K6.f_2(dataSet)
                chart.invalidate()
            }
            else -> {
                // Same steps as kind 0, but with item groups and ChartValueFormatter(1); change
                // both branches together.
                val entries = ArrayList<PieEntry>()
                val colors = ArrayList<Int>()
                for (i in this.groups.indices) {
                    val group = this.groups[i] as ItemInvoiceGroupDto
                    val value = group.percent.toDoubleOrZero().toFloat()
                    val str = if (group.percent.toDoubleOrZero() > 0.0)
                        "${String.format("%.1f", *Arrays.copyOf(arrayOf<Any?>(group.percent), 1))}%"
                    else ""
                    entries.add(PieEntry(str, value))
                    val color = group.color
                    if (color != null) {
                        colors.add(o0.C_2.x(color.a))
                    }
                }
                val dataSet = K6.g_2(entries)
                dataSet.f = ChartValueFormatter(1)
                dataSet.k = false
                dataSet.a = colors
                dataSet.u = R6.f_2.c(0.0f)
                dataSet.n = R6.f_2.c(this.textSize)
                dataSet.g = Typeface.DEFAULT
                chart.data = K6.f_2(dataSet)
                chart.invalidate()
            }
        }
    }
}
