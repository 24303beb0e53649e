// Stand-in for MPAndroidChart's MPPointD (not served here): a point of doubles, taken from a pool.
package com.github.mikephil.charting.utils

class MPPointD private constructor(var x: Double, var y: Double) {
    companion object {
        val pool = ObjectPool { MPPointD(0.0, 0.0) }

        fun getInstance(x: Double, y: Double): MPPointD = pool.get().also { it.x = x; it.y = y }
    }
}
