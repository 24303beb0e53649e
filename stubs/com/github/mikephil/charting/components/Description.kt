// Stand-in for MPAndroidChart's Description (not served here): the text in the chart's corner.
package com.github.mikephil.charting.components

class Description : ComponentBase() {
    var text = "Description Label"
}
