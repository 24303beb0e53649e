/*
 * Walks a batch of purchases and tries to acknowledge each one that is not yet acknowledged. Only
 * purchases in the PURCHASED state are then passed to handlePurchase, on the main dispatcher, with
 * their acknowledgement outcome.
 */
package app.store.continuation

import app.debug.Debug
import com.android.billingclient.api.Purchase
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal suspend fun BillingManager.processPurchases(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            Timber.tag("MLCyneZa")
            Objects.toString(purchase)
            Debug.purchaseEventLog()
            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (!purchase.isAcknowledged) {
                // This runs for every unacknowledged purchase, including ones that are not
                // PURCHASED, such as pending ones.
                checkAcknowledged(purchase.purchaseToken)
            }

            when (purchase.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // An unacknowledged purchase takes checkAcknowledged's result. An already
                    // acknowledged one counts as true.
                    val isAcknowledged = if (!purchase.isAcknowledged) {
                        checkAcknowledged(purchase.purchaseToken)
                    } else {
                        true
                    }
                    // handlePurchase is always run on the main dispatcher.
                    withContext(Dispatchers.Main) {
                        handlePurchase(isAcknowledged, purchase)
                    }
                }

                else -> {}
            }
        }
    }
