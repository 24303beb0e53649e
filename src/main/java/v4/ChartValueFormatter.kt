package v4

import com.github.mikephil.charting.formatter.ValueFormatter

/** The pie's value labels (ChartDataUpdater, 0 for the client groups, 1 for the items): a share with one decimal and "%". */
class ChartValueFormatter(val kind: Int) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = String.format("%.1f", value) + "%"
}
