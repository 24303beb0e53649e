/*
 * Exposes the billing client's suspend product-details query on BillingManager, returning its
 * result unchanged.
 */
package app.store.continuation

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

 internal suspend fun BillingManager.queryProductDetails(productRequest: QueryProductDetailsParams): ProductDetailsResult {
        val billingClient = this.billingClient;
        // The request is passed through as given, so the caller builds the product list and type.
        return billingClient.queryProductDetails(
            productRequest
        )
    }
