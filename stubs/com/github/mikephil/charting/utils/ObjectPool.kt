// Stand-in for MPAndroidChart's ObjectPool (not served here): hands out recycled objects, making one when none is left.
package com.github.mikephil.charting.utils

class ObjectPool<T>(private val create: () -> T) {
    private val free = ArrayDeque<T>()

    fun get(): T = free.removeLastOrNull() ?: create()

    fun recycle(instance: T) {
        free.addLast(instance)
    }
}
