// Stand-in for MPAndroidChart's Entry (not served here): one point, x and y, with its data.
package com.github.mikephil.charting.data

open class Entry(val x: Float, val y: Float, val data: Any? = null)
