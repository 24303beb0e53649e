// Stand-in for MPAndroidChart's PieDataSet (not served here): the slices of one pie, their colours and how their values are drawn.
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.Typeface
import com.github.mikephil.charting.formatter.ValueFormatter

class PieDataSet(val entries: List<PieEntry>, val label: String?) {
    var colors: List<Int> = listOf(Color.rgb(140, 234, 255))
    var valueFormatter: ValueFormatter? = null
    var isDrawValuesEnabled = true
    /** In pixels, as setValueTextSize stores it. */
    var valueTextSize = 17f
    var valueTypeface: Typeface? = null
    /** The gap between slices, in pixels. */
    var sliceSpace = 0f
}
