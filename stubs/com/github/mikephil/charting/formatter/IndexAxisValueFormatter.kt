// Stand-in for MPAndroidChart's IndexAxisValueFormatter (not served here): the label at an index.
package com.github.mikephil.charting.formatter

class IndexAxisValueFormatter(values: Collection<String?>) : ValueFormatter() {
    private val values = values.toList()

    override fun getFormattedValue(value: Float): String = values.getOrNull(value.toInt())?.toString() ?: ""
}
