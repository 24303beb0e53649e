// Stand-in for kotlinx-coroutines-play-services' Task.await (not served here), under the name the code imports.
package util

import com.google.android.gms.tasks.Task

suspend fun <T> Task<T>.await(): T = result
