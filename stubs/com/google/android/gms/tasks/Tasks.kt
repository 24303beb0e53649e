// Stand-in for Play services' Tasks (not served here): tasks that have already completed, with a result or a failure.
package com.google.android.gms.tasks

object Tasks {
    @JvmStatic
    fun <T> forResult(result: T): Task<T> = Task(result)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> forException(exception: Exception): Task<T> = (Task<T?>(null) as Task<T>).apply { this.exception = exception }
}
