// Stand-in for Play services' Preconditions (not served here): a false argument check throws IllegalArgumentException.
package com.google.android.gms.common.internal

object Preconditions {
    @JvmStatic
    fun checkArgument(expression: Boolean, errorMessage: Any) {
        if (!expression) throw IllegalArgumentException(errorMessage.toString())
    }
}
