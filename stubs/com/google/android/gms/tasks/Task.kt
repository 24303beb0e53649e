// Stand-in for Play services' Task (not served here): a task that has already completed with its result.
package com.google.android.gms.tasks

open class Task<T>(val result: T)
