/*
 * Queries billing products for the subscriptions and iaps from DimenUtils.loadSettings and hands
 * them to the manager. It then publishes an InitializedState built from the manager's state.
 */
package app.cyneza

import app.bridge.TaggedWrapper
import config.DimenUtils
import kotlinx.coroutines.flow.update
import java.util.Objects

class SubscriptionLoader(
    private val manager: CynezaManager
) {
    suspend fun run() {
        TaggedWrapper.setThreadValue("CynezaManager")
        val loadSettings = DimenUtils.loadSettings()
        Objects.toString(loadSettings.subscriptions)
        TaggedWrapper.logError()
        val loadSettings2 = DimenUtils.loadSettings()
        val subscriptions2 = loadSettings2.subscriptions
        val iaps = DimenUtils.loadSettings().iaps
        val queryProducts = manager.billingRepository.queryProducts(subscriptions2, iaps)
        manager.refreshSubscriptions(queryProducts)
        // Updated only after refreshSubscriptions returns, so manager.state is read after that
        // refresh.
        manager.subscriptionFlow.update { InitializedState(manager.state) }
    }
}
