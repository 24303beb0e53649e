/*
 * A coroutine scope that can be closed like any AutoCloseable; close passes its context to
 * CoroutineLauncher.cancel with a null cause.
 */
package app.viewmodel.scope

import coroutines.CoroutineContext
import jobs.CoroutineLauncher
import jobs.CoroutineScope

class CloseableScope(
    override val coroutineContext: CoroutineContext,
) : AutoCloseable, CoroutineScope {
    override fun close() {
        CoroutineLauncher.cancel(coroutineContext, null)
    }
}
