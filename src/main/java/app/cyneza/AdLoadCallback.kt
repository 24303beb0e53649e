package app.cyneza

import app.adstate.AdState
import kotlinx.coroutines.launch

/**
 * Start-up's ad steps. Built (StartupContext, onReady): told that the ads SDK is up (true/false),
 * it runs the consent gate, which shows the app-open ad. Built (onComplete, StartupContext): told
 * that ad's state, it goes on once the ad is no longer open.
 */
class AdLoadCallback(private val first: Any, private val second: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        if (first is StartupContext) {
            first.scope.launch { ConsentGateTask(first, second as () -> Unit).run() }
        } else if (result != AdState.Opened) {
            (first as () -> Unit)()
        }
    }
}
