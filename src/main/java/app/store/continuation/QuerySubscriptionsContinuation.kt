/*
 * Runs a product-details query for the given parameters and returns the billing client's result
 * unchanged.
 */
package app.store.continuation

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

internal suspend fun BillingManager.querySubscriptions(productRequest: QueryProductDetailsParams): ProductDetailsResult {
        val billingClient = this.billingClient;
        // The same call as queryProductDetails, so subscriptions are selected only by the caller's
        // params.
        return billingClient.queryProductDetails(
            productRequest
        )
    }
