/*
 * Holds a mutable list whose starting contents and kind number depend on the chosen constructor.
 * Values can be added as URL-encoded key=value strings, as raw values or by spreading containers.
 * The lookups and get cast every element to one expected type, so the list must hold only that
 * type before they are used.
 */
package app.billing

import A5.s_2
import org.json.JSONArray
import params.ParamSink
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Collections
import java.util.Locale

class JsonItemList : ParamSink, x.r_2 {

    constructor(i: Int, b: Byte) {
        kind = i
        // Only kind 2 presizes its list to capacity 20; every other kind starts empty with default
        // capacity.
        items = when (i) {
            2 -> ArrayList(20)
            3 -> ArrayList()
            4 -> ArrayList()
            5 -> ArrayList()
            else -> ArrayList()
        }
    }

    constructor(arr: JSONArray?) {
        kind = 0
        items = ArrayList<Any?>().apply {
            if (arr != null) {
                repeat(arr.length()) {
                    // Entries that are not JSON objects are skipped, so [{..}, 5, {..}] yields two
                    // items.
                    val obj = arr.optJSONObject(it) ?: return@repeat
                    add(s_2(obj))
                }
            }
        }
    }

    constructor(size: Int) {
        kind = 7
        items = ArrayList(size)
    }

    constructor(a: x.q, b: Float, c: Float) {
        kind = 8
        val size = a.b()
        items = ArrayList<Any?>(size).apply {
            for (i in 0 until size) {
                add(animation.D_2(b, c, a.a(i)))
            }
        }
    }

    /**
     * The given list is kept, not copied, so later changes show through both references.
     */
    constructor(items: ArrayList<Any?>) {
        kind = 6
        this.items = items
    }

    @Throws(UnsupportedEncodingException::class)
    override fun addParam(key: String, value: String) {
        // Only the value is URL-encoded: addParam("q", "a b") stores "q=a+b".
        items.add(String.format(Locale.US, "%s=%s", key, URLEncoder.encode(value, "UTF-8")))
    }

    fun add(value: Any?) {
        items.add(value)
    }

    fun addSpread(items: Any?) {
        if (items == null) return
        this.items.apply {
            when {
                // Null input is ignored and arrays pre-grow capacity; Collection is tested before
                // Iterable so addAll is used, and any other type throws.
                items is Array<*> -> if (items.isNotEmpty()) {
                    ensureCapacity(size + items.size)
                    Collections.addAll(this, *items)
                }
                items is Collection<*> -> addAll(items)
                items is Iterable<*> -> items.forEach(::add)
                items is Iterator<*> -> items.forEach(::add)
                else -> throw UnsupportedOperationException("Don't know how to spread ${items::class.java}")
            }
        }
    }

    fun addPair(key: Any?, value: String) {
        // Writes value first and encodes nothing: addPair(1, "x") stores "x=1".
        items.add("$value=$key")
    }

    @Synchronized
    fun findConverter(e: Class<*>): F5.k_2? {
        // Returns b of the first entry whose a is e or a supertype of e, or null when none
        // matches.
        items.forEach { converter ->
            val c = converter as W5.d_2
            if (c.a.isAssignableFrom(e)) return c.b
        }
        return null
    }

    @Synchronized
    fun findMatchingTypes(e: Class<*>, t: Class<*>): ArrayList<Any?> {
        val result = arrayListOf<Any?>()
        // If e is already a t, the items are not scanned; otherwise t is added once per matching
        // pair, so two matches give [t, t].
        if (t.isAssignableFrom(e)) {
            result += t
        } else {
            items.forEach { types ->
                val pair = types as T5.b_2
                if (pair.a.isAssignableFrom(e) && t.isAssignableFrom(pair.b)) {
                    result += t
                }
            }
        }

        return result
    }

    override fun get(i: Int): animation.B_2 = items[i] as animation.D_2

    override fun toString(): String {
        // Only kind 1 prints the items; every other kind falls back to Object.toString.
        return when(kind) {
            1 -> items.toString()
            else -> super.toString()
        }
    }

    val items: ArrayList<Any?>

    val kind: Int
}
