package R6

import com.github.mikephil.charting.utils.MPPointD
import com.github.mikephil.charting.utils.ObjectPool

/** Obfuscated name of MPAndroidChart's MPPointD (the stand-in in stubs/): d, its pool; b and c, x and y. */
typealias b_2 = MPPointD

val MPPointD.Companion.d: ObjectPool<MPPointD> get() = pool
fun <T> ObjectPool<T>.b(): T = get()
var MPPointD.b: Double get() = x; set(value) { x = value }
var MPPointD.c: Double get() = y; set(value) { y = value }
