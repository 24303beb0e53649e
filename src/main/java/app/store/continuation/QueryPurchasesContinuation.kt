/*
 * Suspends on the billing client's purchases query and returns its PurchasesResult as is.
 */
package app.store.continuation

import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

internal suspend fun BillingManager.queryPurchases(queryRequest: QueryPurchasesParams): PurchasesResult {
        val billingClient = this.billingClient
        // Any filtering, such as by product type, comes only from queryRequest.
        return billingClient.queryPurchasesAsync(queryRequest)
    }
