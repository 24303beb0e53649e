/*
 * Wraps the callback-based consumeAsync in a suspend function, so callers get the ConsumeResult
 * directly.
 */
package app.store.continuation

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import kotlinx.coroutines.CompletableDeferred

internal suspend fun BillingManager.consumePurchase(purchaseRequest: ConsumeParams.Builder): ConsumeResult {
        val billingClient = this.billingClient
        val consumeParams = purchaseRequest.build()

        // The deferred is completed from the billing callback. await suspends the caller until
        // that callback runs.
        val response = CompletableDeferred<ConsumeResult>()
        billingClient.consumeAsync(consumeParams) { billingResult, purchaseToken ->
            response.complete(ConsumeResult(billingResult, purchaseToken))
        }
        return response.await()
    }
