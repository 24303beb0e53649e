// Stand-in for MPAndroidChart's LineDataSet (not served here): the points of one line and its label.
package com.github.mikephil.charting.data

class LineDataSet(val entries: List<Entry>, val label: String?) {
    var isDrawFilledEnabled = false
        private set

    fun setDrawFilled(filled: Boolean) {
        isDrawFilledEnabled = filled
    }
}
