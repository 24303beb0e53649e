/*
 * Key pairing a Resources.Theme with a resource id. Two keys are equal only when the themes are
 * equal by equals and the ids match, and hashCode combines the same two values so that equal keys
 * hash alike.
 */
package app.ui.cache

import android.content.res.Resources

class ThemeCacheKey(val theme: Resources.Theme, val resId: Int) {
    override fun equals(that: Any?): Boolean {
        // Stays true only if neither field check below clears it.
        var result = true
        if (this === that) {
            return true
        } else if (that !is ThemeCacheKey) {
            return false
        } else {
            if (this.theme != that.theme) {
                result = false
            } else {
                if (this.resId != that.resId) {
                    result = false
                }
            }
        }
        return result
    }

    override fun hashCode(): Int {
        return this.theme.hashCode() * 31 + this.resId.hashCode()
    }

    override fun toString(): String {
        return "Key(theme=" + this.theme + ", id=" + this.resId + ")"
    }
}
