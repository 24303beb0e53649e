// Stand-in for Play services' Task (not served here): a task that has already completed with its result.
package com.google.android.gms.tasks

open class Task<T>(val result: T) {
    // A failed task: result is unset (null), the listeners get exception.
    var exception: Exception? = null

    open fun addOnSuccessListener(listener: (T) -> Unit): Task<T> = apply { if (exception == null) listener(result) }

    fun addOnFailureListener(listener: (Exception) -> Unit): Task<T> = apply { exception?.let(listener) }
}
