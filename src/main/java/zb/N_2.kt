package zb

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers, under the short name the code uses: b = IO. */
object N_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
