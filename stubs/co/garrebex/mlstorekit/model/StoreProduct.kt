// Stand-in for the subscription SDK's StoreProduct (co.garrebex.mlstorekit, not served here): a store
// product with its offers and prices.
package co.garrebex.mlstorekit.model

import co.garrebex.mlstorekit.StoreProductType

data class StoreProduct(
    val productId: String,
    val name: String,
    val description: String,
    val productType: StoreProductType,
    val subscriptionOfferDetails: List<Offer>,
    val oneTimeOfferDetails: PricingPhase?,
) {
    data class PricingPhase(val formattedPrice: String, val priceAmountMicros: Long, val priceCurrencyCode: String)

    data class Offer(val offerToken: String, val pricingPhases: List<PricingPhase>)
}
