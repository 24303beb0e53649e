// Stand-in for MPAndroidChart's LineData (not served here): the data sets one LineChart draws.
package com.github.mikephil.charting.data

class LineData(vararg sets: LineDataSet) {
    val dataSets: List<LineDataSet> = sets.toList()
}
