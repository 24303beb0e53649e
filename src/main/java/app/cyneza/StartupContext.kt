/*
 * Bundles context, preference storage and CynezaManager with a scope and an offline flag;
 * runWithTimeout runs AppInitializer under a 15-second limit.
 */
package app.cyneza

import android.content.Context
import app.bridge.TaggedWrapper
import app.datastore2.PreferenceStorage
import app.auth.ui.NavigationActionRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import zb.N_2

class StartupContext(
    val context: Context,
    val dataStore: PreferenceStorage,
    val cyneza: CynezaManager
) {
    val scope = CoroutineScope(N_2.b)
    var isOffline: Boolean = false

    suspend fun runWithTimeout(
        action: NavigationActionRunner,
        onError: (Exception) -> Unit
    ) {
        // isOffline is set by AppInitializer when ads are disabled.
        if (isOffline)
        {
            action()
            return
        }
        try {
            // A timeout throws TimeoutCancellationException, an Exception subclass, so it reaches
            // onError like other failures.
            withTimeout(15_000) {
                AppInitializer(this@StartupContext, action).run()
            }
        }
        catch (e2: Exception) {
            TaggedWrapper.setThreadValue("AppInitializer")
            TaggedWrapper.logFailure()
            onError(e2)
        }
    }
}
