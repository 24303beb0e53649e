/*
 * Runs one GoogleSignInHelper call per flow value and emits its result to the collector; the
 * constructor's kind picks the call. transformFlow sends kinds 1 and 2 to emitFromIntent, which
 * needs the incoming value as an Intent. Every other kind goes to emitAuthResult, which ignores
 * the value.
 */
package app.auth

import android.content.Intent
import auth.GoogleSignInHelper
import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector

// kind: 0 authorize, 1 authorization result from an intent, 2 sign-in with an intent,
// 3 begin sign-in, anything else signs out.
class AuthResultFlow(
    private val repository: GoogleSignInHelper,
    private val kind: Int
) : UiHelpers<Any, Any>() {

    override suspend fun transformFlow(collector: FlowCollector<Any>, value: Any) = when (kind) {
        // A value that is not an Intent throws ClassCastException here for kinds 1 and 2.
        1, 2 -> emitFromIntent(collector, value as Intent)
        else -> emitAuthResult(collector)
    }

    private suspend fun emitAuthResult(collector: FlowCollector<Any>) {
        when (kind) {
            0 -> collector.emit(repository.authorize())
            3 -> collector.emit(repository.beginSignIn())
            else -> {
                // signOut's return value is not forwarded, so Unit is emitted to mark that
                // sign-out finished.
                repository.signOut()
                collector.emit(Unit)
            }
        }
    }

    private suspend fun emitFromIntent(collector: FlowCollector<Any>, intent: Intent) {
        when (kind) {
            1 -> collector.emit(
                repository.authorizationClient.getAuthorizationResultFromIntent(intent)
            )
            else -> collector.emit(repository.signInWithIntent(intent))
        }
    }
}
