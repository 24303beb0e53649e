// Stand-in for Play Billing's ProductDetails (not served here): every product asked for exists at one
// fixed price, subscriptions with one offer of one pricing phase.
package com.android.billingclient.api

class ProductDetails(val productId: String, val productType: String) {
    val name get() = productId
    val description get() = ""

    class PricingPhase(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    class SubscriptionOfferDetails(val offerToken: String, val pricingPhases: PricingPhases)

    class OneTimePurchaseOfferDetails(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)

    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? =
        if (productType == BillingClient.ProductType.INAPP) OneTimePurchaseOfferDetails("$4.99", 4_990_000, "USD") else null

    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? =
        if (productType == BillingClient.ProductType.SUBS)
            listOf(SubscriptionOfferDetails("$productId:offer", PricingPhases(listOf(PricingPhase("$4.99", 4_990_000, "USD")))))
        else null
}
