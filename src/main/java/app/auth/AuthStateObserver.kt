/*
 * Ignores each incoming value and re-emits whatever SignInAwaitJob sends into a callbackFlow over
 * the repository.
 */
package app.auth

import auth.GoogleSignInHelper
import auth.SignInAwaitJob
import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.callbackFlow

class AuthStateObserver(
    private val repository: GoogleSignInHelper
) : UiHelpers<Any?, Any?>() {
    override suspend fun transformFlow(collector: FlowCollector<Any?>, value: Any?) {
        // emitAll keeps the collector suspended until that inner flow ends.
        collector.emitAll(callbackFlow { SignInAwaitJob(repository).run(this) })
    }
}
