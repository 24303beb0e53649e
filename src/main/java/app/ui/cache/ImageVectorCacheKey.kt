/*
 * Key combining a ShapeStyle with an int of config flags. Two keys are equal only when the
 * ShapeStyles are equal and the flags match, and the hash is built from the same two values so
 * equal keys hash alike.
 */
package app.ui.cache

import app.vector.path.ShapeStyle

class ImageVectorCacheKey(val imageVector: ShapeStyle, val configFlags: Int) {
    override fun equals(that: Any?): Boolean {
        if (this === that) {
            return true
        } else if (that is ImageVectorCacheKey) {
            if (this.imageVector != that.imageVector) {
                return false
            }
            if (this.configFlags != that.configFlags) {
                return false
            }
            return true
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        // For example, an imageVector hash of 7 and configFlags 2 give 7 * 31 + 2 = 219.
        return this.imageVector.hashCode() * 31 + this.configFlags.hashCode()
    }

    override fun toString(): String {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ")"
    }
}
