package I6

import com.github.mikephil.charting.components.ComponentBase
import com.github.mikephil.charting.components.Legend

// The fields of MPAndroidChart's chart parts (chart.description, chart.legend) under the letters the chart code
// (v4.ChartFactory) writes: a, a part shown; the legend's alignments and orientation as R8 keeps an enum
// (its ordinal + 1) and j, drawn inside the chart.

var ComponentBase.a: Boolean get() = isEnabled; set(value) { isEnabled = value }
var Legend.g: Int get() = horizontalAlignment.ordinal + 1; set(value) { horizontalAlignment = Legend.LegendHorizontalAlignment.entries[value - 1] }
var Legend.h: Int get() = verticalAlignment.ordinal + 1; set(value) { verticalAlignment = Legend.LegendVerticalAlignment.entries[value - 1] }
var Legend.i: Int get() = orientation.ordinal + 1; set(value) { orientation = Legend.LegendOrientation.entries[value - 1] }
var Legend.j: Boolean get() = isDrawInsideEnabled; set(value) { setDrawInside(value) }
