/*
 * Forwards its mode to the owner's s method as a coroutine body and ignores the scope.
 */
package app.report

import G.s
import G.B_2
import kotlinx.coroutines.CoroutineScope

class RetryLoadCoroutine(private val owner: B_2, private val mode: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.s(mode)
    }
}
