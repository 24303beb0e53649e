// Stand-in for billing-ktx's ProductDetailsResult (not served here).
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)
