package app.store.continuation

import app.analytics.AnalyticsEvent
import app.billing.reflect.AnalyticsTracker
import app.debug.Debug
import app.cyneza.PurchasedState
import app.cyneza.CynezaManager
import app.cyneza.PurchaseRestorer
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun BillingManager.handlePurchase(
    isAcknowledged: Boolean,
    purchase: Purchase
) {
    // Nothing happens when purchaseListener is null.
    purchaseListener?.let { manager->
        if (isAcknowledged) {
            Timber.tag("CynezaManager")
            Debug.purchaseEventLog()
            // The cast assumes the owner is a CyneZaManager; otherwise it throws
            // ClassCastException.
            val cyneZaManager = manager.owner as CynezaManager
            // onPurchaseCompleted runs in a separate coroutine, so purchaseState may update before
            // it finishes.
            cyneZaManager.scope.launch {
                PurchaseRestorer(cyneZaManager, purchase).run()
            }
            cyneZaManager.subscriptionFlow.update { PurchasedState(purchase) }
            // A purchase made while a billing retry is pending is reported once, then the retry is cleared.
            if (cyneZaManager.retryProductId.isNotEmpty() &&
                cyneZaManager.productId == cyneZaManager.retryProductId
            ) {
                AnalyticsTracker.logEvent(AnalyticsEvent("subscription_billing_retry_entered", null))
                cyneZaManager.productId = ""
                cyneZaManager.retryProductId = ""
            }
        } else {
            // An unacknowledged purchase is reported as failed.
            manager.onPurchaseFailed()
        }
    }

    }
