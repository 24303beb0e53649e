/*
 * Pairs a store product with its remote-config description and reads price data from the store
 * side: the currency code, the display price and the amount. Equality and hashing cover both
 * fields.
 */
package app.remoteconfig

import co.garrebex.base.data.remote_config.RemoteConfigSubscription
import co.garrebex.mlstorekit.StoreProductType
import co.garrebex.mlstorekit.model.StoreProduct
import kotlin.math.pow

class SubscriptionPackage(
    val storeProduct: StoreProduct,
    val remoteSubscription: RemoteConfigSubscription,
) {
    fun getPriceCurrencyCode(): String =
        storeProduct.subscriptionOfferDetails
            .firstOrNull()
            ?.pricingPhases
            ?.firstOrNull()
            ?.priceCurrencyCode
            .orEmpty()

    /**
     * For subscriptions, the first phase with a positive amount is used, so phases of [0,
     * 4_990_000] micros give the second phase's text. Other product types use the one-time offer,
     * and a missing price gives an empty string.
     */
    fun getFormattedPrice(): String {
        return when (storeProduct.productType) {
            StoreProductType.SUBSCRIPTION -> {
                storeProduct
                    .subscriptionOfferDetails
                    .firstOrNull()
                    ?.pricingPhases
                    ?.firstOrNull { it.priceAmountMicros > 0 }
                    ?.formattedPrice
            }

            else -> {
                storeProduct.oneTimeOfferDetails?.formattedPrice
            }
        }.orEmpty()
    }

    /**
     * Unlike getFormattedPrice, this takes the first phase even when its amount is 0 and does not
     * check the product type: 4_990_000 micros give 4.99, and no offer gives 0.0.
     */
    fun getPriceInUnits(): Double {
        val amountMicros =
            storeProduct.subscriptionOfferDetails
                .firstOrNull()
                ?.pricingPhases
                ?.firstOrNull()
                ?.priceAmountMicros ?: 0L
        // Prices are stored in micros.
        return amountMicros.toDouble() * 10.0.pow(-6)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SubscriptionPackage) return false

        if (storeProduct != other.storeProduct) return false
        if (remoteSubscription != other.remoteSubscription) return false

        return true
    }

    override fun hashCode(): Int {
        var result = storeProduct.hashCode()
        result = 31 * result + remoteSubscription.hashCode()
        return result
    }

    override fun toString(): String = "SubscriptionPackage(storePackage=$storeProduct, remotePackage=$remoteSubscription)"
}
