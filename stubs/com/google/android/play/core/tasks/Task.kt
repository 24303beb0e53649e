// Stand-in for Play Core's Task (not served here): a task that has already completed with its result.
package com.google.android.play.core.tasks

class Task<T>(val result: T) {
    val isSuccessful get() = true

    fun addOnCompleteListener(listener: (Task<T>) -> Unit): Task<T> = apply { listener(this) }
}
