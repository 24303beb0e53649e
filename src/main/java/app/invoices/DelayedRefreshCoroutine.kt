/*
 * A suspend lambda that ignores its scope and calls s on clearState with the stored index.
 */
package app.invoices

import G.s
import kotlinx.coroutines.CoroutineScope

internal class DelayedRefreshCoroutine(
    private val clearState: G.B_2,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clearState.s(index)
    }
}
