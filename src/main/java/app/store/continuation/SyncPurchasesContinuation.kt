/*
 * Re-syncs purchases by delegating to queryPurchasesNow.
 */
package app.store.continuation

internal suspend fun BillingManager.syncPurchases() {
        queryPurchasesNow()
    }
