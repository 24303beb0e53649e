/*
 * Holds the settings for how a Java type is used, with flexibility and raw flags, as an immutable
 * data class. Equality and hashing compare five fields and leave out visitedTypeParameters, so two
 * instances that differ only there are equal.
 */
package app.types.jvm

import h2.d_2
import mb.z_2
import animation.i_2

public data class JavaTypeAttributes(
    val howThisTypeIsUsed: Int,
    val flexibility: Int = 1,
    val isRaw: Boolean = false,
    val isForAnnotationParameter: Boolean = false,
    val visitedTypeParameters: Set<*>? = null,
    val defaultType: z_2? = null,
) {
    init {
        d_2.t(howThisTypeIsUsed, "howThisTypeIsUsed")
        d_2.t(flexibility, "flexibility")
    }

    public fun withFlexibility(flexibility: Int): JavaTypeAttributes {
        d_2.t(flexibility, "flexibility")
        // copy returns a new instance and leaves this one unchanged, and it runs init again on the
        // new value.
        return copy(flexibility = flexibility)
    }

    override fun toString(): String =
        "JavaTypeAttributes(howThisTypeIsUsed=${
            d_2.D(
                howThisTypeIsUsed
            )
        }, flexibility=${m2.a_2.D(flexibility)}, isRaw=$isRaw, isForAnnotationParameter=$isForAnnotationParameter, visitedTypeParameters=$visitedTypeParameters, defaultType=$defaultType)"

    override fun hashCode(): Int {
        val hashCode = if (defaultType != null) defaultType.hashCode() else 0
        // Each step folds in the next field with a factor of 32 (h*31 + h). When defaultType is
        // null the start is 0, so i1 equals i_2.e(howThisTypeIsUsed).
        val i = hashCode * 31
        val i1 = i_2.e(howThisTypeIsUsed) + i + hashCode
        val i2 = i_2.e(flexibility) + (i1 * 31) + i1
        val i3 = (i2 * 31) + (if (isRaw) 1 else 0) + i2
        return (i3 * 31) + (if (isForAnnotationParameter) 1 else 0) + i3
    }

    override fun equals(other: Any?): Boolean {
        if (other !is JavaTypeAttributes) {
            return false
        }
        val that = other
        return that.defaultType == defaultType && that.howThisTypeIsUsed == howThisTypeIsUsed && that.flexibility == flexibility && that.isRaw == isRaw && that.isForAnnotationParameter == isForAnnotationParameter
    }
}
