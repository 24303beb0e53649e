/*
 * Implements a growable list on a plain array whose length is the capacity, while size counts the
 * live elements at the front. Inserts call ensureCapacity first and then shift the tail right.
 * Removals shift left and set the freed slots to null. asList caches a single view object that
 * reads from this container.
 */
package collections

import util.ArrayUtils
import java.util.RandomAccess

class ArrayBackedList(elements: Array<Any?>) : RandomAccess {

    @JvmField
    var elements: Array<Any?> = elements

    @JvmField
    var size: Int = 0

    @JvmField
    var view: ElementView? = null

    /**
     * For example, with [a,b,c], inserting two elements at 1 moves b and c to slots 3 and 4, then
     * copies the new ones into slots 1 and 2.
     */
    fun insertAll(index: Int, other: ArrayBackedList) {
        if (other.isEmpty()) return
        ensureCapacity(size + other.size)
        val n = size
        if (index != n) ArrayUtils.copyInto(index + other.size, index, elements, n, elements)
        ArrayUtils.copyInto(index, 0, other.elements, other.size, elements)
        size += other.size
    }

    fun set(index: Int, element: Any?): Any? {
        val old = elements[index]
        elements[index] = element
        return old
    }

    fun add(element: Any?) {
        ensureCapacity(size + 1)
        elements[size] = element
        size += 1
    }

    fun remove(element: Any?): Boolean {
        val index = indexOf(element)
        if (index < 0) return false
        removeAt(index)
        return true
    }

    /**
     * The scan stops at the last live slot, so spare capacity beyond size is never compared.
     */
    fun contains(element: Any?): Boolean {
        val items = elements
        val n = size
        if (n <= 0) return false
        var i = 0
        while (true) {
            if (items[i] == element) return true
            if (i == n - 1) return false
            i += 1
        }
    }

    fun removeAt(index: Int): Any? {
        val items = elements
        val old = items[index]
        val n = size
        // Removing the last element needs no shift. In every case the vacated slot is set to null
        // so it no longer holds a reference.
        if (index != n - 1) ArrayUtils.copyInto(index, index + 1, items, n, items)
        size -= 1
        items[size] = null
        return old
    }

    fun clear() {
        val items = elements
        for (i in size - 1 downTo 0) {
            items[i] = null
        }
        size = 0
    }

    /**
     * For example, size 5 with the range from 1 up to 3 moves slots 3 and 4 down to 1 and 2. Size
     * becomes 3, and slots 3 and 4 are set to null.
     */
    fun removeRange(fromIndex: Int, toIndex: Int) {
        if (toIndex <= fromIndex) return
        val n = size
        if (toIndex < n) ArrayUtils.copyInto(fromIndex, toIndex, elements, n, elements)
        val s = size
        val removed = toIndex - fromIndex
        val newSize = s - removed
        val last = s - 1
        if (newSize <= last) {
            for (i in newSize..last) {
                elements[i] = null
            }
        }
        size = newSize
    }

    fun insert(index: Int, element: Any?) {
        ensureCapacity(size + 1)
        val items = elements
        val n = size
        if (index != n) ArrayUtils.copyInto(index + 1, index, items, n, items)
        items[index] = element
        size += 1
    }

    /**
     * Unlike the list overload, this one reports whether anything was inserted and returns false
     * for an empty collection.
     */
    fun insertAll(index: Int, elements: Collection<Any?>): Boolean {
        if (elements.isEmpty()) return false
        val n = size
        ensureCapacity(n + elements.size)
        val items = this.elements
        if (index != size) ArrayUtils.copyInto(
            index + elements.size,
            index,
            items,
            size,
            items
        )
        elements.forEachIndexed { i, element ->
            items[index + i] = element
        }
        size += elements.size
        return true
    }

    /**
     * Grows to the larger of the request and double the capacity: capacity 4 needing 5 becomes 8,
     * and capacity 0 needing 1 becomes 1.
     */
    fun ensureCapacity(minCapacity: Int) {
        val items = elements
        if (items.size >= minCapacity) return
        elements = items.copyOf(maxOf(minCapacity, items.size * 2))
    }

    fun isNotEmpty(): Boolean = size != 0

    fun isEmpty(): Boolean = size == 0

    // Lazily created list view backed by this container.
    fun asList(): List<Any?> {
        val cachedView = view
        if (cachedView != null) {
            return cachedView
        }
        val newView = ElementView(this)
        view = newView
        return newView
    }

    /**
     * Returns the first matching index within size, or -1 when the list is empty or has no match.
     */
    fun indexOf(element: Any?): Int {
        val n = size
        if (n > 0) {
            for (i in elements.indices) {
                if (element == elements[i]) {
                    return i
                }
                if (i == n - 1) break
            }
        }
        return -1
    }
}
