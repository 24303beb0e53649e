// Stand-in for kotlinx-coroutines-play-services' Task.await (not served here): the stand-in tasks have already completed.
package kotlinx.coroutines.tasks

import com.google.android.gms.tasks.Task

suspend fun <T> Task<T>.await(): T = result
