// Stand-in for MPAndroidChart's Legend (not served here): the data sets' labels under the chart, or beside it as set.
package com.github.mikephil.charting.components

class Legend : ComponentBase() {
    enum class LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    enum class LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    enum class LegendOrientation { HORIZONTAL, VERTICAL }

    var horizontalAlignment = LegendHorizontalAlignment.LEFT
    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    var orientation = LegendOrientation.HORIZONTAL
    var isDrawInsideEnabled = false
        private set

    fun setDrawInside(value: Boolean) {
        isDrawInsideEnabled = value
    }
}
