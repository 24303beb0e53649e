package kotlin.jvm.internal

/**
 * Copies the elements of a collection into arrays. The result grows when the
 * collection yields more elements than its size reported and is trimmed when it
 * yields fewer.
 */
object i_2 {
    /**
     * Shared empty result, so empty collections cost no allocation.
     */
    @JvmField
    val a: Array<Any?> = arrayOfNulls(0)

    /**
     * Copies the elements of [collection] into a new array.
     */
    @Suppress("UNUSED")
    @JvmStatic
    public fun a(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return a
        val it = collection.iterator()
        // Size and iterator can disagree, so an iterator with nothing left also gets the shared
        // empty array.
        if (!it.hasNext()) return a
        var result: Array<Any?> = arrayOfNulls(size)
        var i = 0
        while (true) {
            result.set(i++, it.next())
            if (i >= result.size) {
                if (!it.hasNext()) return result
                // Grows by about half: i = 10 gives (10 * 3 + 1) ushr 1 = 15. Infix ushr binds
                // looser than the arithmetic.
                var newSize = i * 3 + 1 ushr 1
                // When i * 3 + 1 overflows Int, the unsigned shift can land at or below i, so the
                // size is capped at Int.MAX_VALUE - 2 instead.
                if (newSize <= i) {
                    // overflow
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                // Only reached when the collection yields more elements than its size reported.
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) return result.copyOf(i)
        }
    }

    /**
     * Copies the elements of [collection] into [array] when they fit, otherwise into a new
     * array of the same component type.
     */
    @Suppress("UNUSED")
    @JvmStatic
    public fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        var result: Array<Any?>
        if (size == 0) {
            result = array
            // An empty result is marked by a null in the caller's first slot.
            if (result.size > 0) result.set(0, null)
            return result
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            result = array
            if (result.size > 0) result.set(0, null)
            return result
        }
        // A caller array that is too small is replaced by a new one of its component type, so the
        // element type is kept.
        result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        var i = 0
        while (true) {
            result.set(i++, it.next())
            if (i >= result.size) {
                if (!it.hasNext()) return result
                var newSize = i * 3 + 1 ushr 1
                if (newSize <= i) {
                    // overflow
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) {
                // collection was shortened during iteration
                if (result === array) {
                    result.set(i, null) // null-terminate the caller's array
                    return result
                }
                // otherwise must allocate exact array
                return result.copyOf(i)
            }
        }
    }
}
