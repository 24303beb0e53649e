package K6

import android.graphics.Typeface
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter

/** MPAndroidChart's PieDataSet (the stand-in in stubs/) under its obfuscated name, made from its entries with no label. */
fun g_2(entries: List<PieEntry>): PieDataSet = PieDataSet(entries, "")

// Its fields (of the base classes BaseDataSet and PieDataSet) under the letters v4.ChartDataUpdater writes.
var PieDataSet.a: List<Int> get() = colors; set(value) { colors = value }
var PieDataSet.f: ValueFormatter? get() = valueFormatter; set(value) { valueFormatter = value }
var PieDataSet.g: Typeface? get() = valueTypeface; set(value) { valueTypeface = value }
var PieDataSet.k: Boolean get() = isDrawValuesEnabled; set(value) { isDrawValuesEnabled = value }
var PieDataSet.n: Float get() = valueTextSize; set(value) { valueTextSize = value }
var PieDataSet.u: Float get() = sliceSpace; set(value) { sliceSpace = value }
