// Stand-in for billing-ktx's suspend queries (not served here): products answer with the catalogue stand-in
// (ProductDetails), purchases with what the store holds (BillingClient.ownedPurchases).
package com.android.billingclient.api

suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams) = ProductDetailsResult(
    BillingResult(BillingClient.BillingResponseCode.OK),
    params.productList.map { ProductDetails(it.productId, it.productType) },
)

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams) = PurchasesResult(
    BillingResult(BillingClient.BillingResponseCode.OK),
    BillingClient.ownedPurchases.toList(),
)
