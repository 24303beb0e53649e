// Stand-in for MPAndroidChart's PieEntry (not served here): one slice, its value and label (built as the app calls it: label, then value).
package com.github.mikephil.charting.data

class PieEntry(val label: String?, value: Float) : Entry(0f, value) {
    val value: Float get() = y
}
