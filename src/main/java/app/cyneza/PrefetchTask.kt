/*
 * Suspending call that initializes AppState with the startup context.
 */
package app.cyneza

import app.diagnostics.AppState

class PrefetchTask(
    private val manager: StartupContext
) {
    suspend fun run() {
        AppState.initialize(manager.context)
    }
}
