/*
 * Returns the billing client's current-purchases query result for the given parameters, unchanged.
 */
package app.store.continuation

import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

internal suspend fun BillingManager.queryPurchaseHistory(queryRequest: QueryPurchasesParams): PurchasesResult {
        val billingClient = this.billingClient
        // This is the same queryPurchasesAsync call that queryPurchases makes.
        return billingClient.queryPurchasesAsync(queryRequest)
    }
