/*
 * Reports a completed purchase for analytics. The manager is told first, then the package matching
 * the purchase's first product id is found. Its price, micros and currency come from the one-time
 * offer or from the first pricing phase of the first subscription offer. A PurchaseRecord is then
 * tracked along with a subscription event. No match returns quietly; exceptions are logged and
 * swallowed.
 */
package app.cyneza

import analytics.PurchaseAnalytics
import app.bridge.TaggedWrapper
import app.diagnostics.AppState
import co.garrebex.mlstorekit.StoreProductType
import com.android.billingclient.api.Purchase
import events.AnalyticsEvent
import events.PurchaseRecord
import kotlin.math.pow

class PurchaseRestorer(
    private val manager: CynezaManager,
    private val purchase: Purchase
) {
    suspend fun run() {
        // Runs before the lookup, so it happens even when no package matches or an exception
        // follows.
        manager.onPurchaseCompleted(true)

        try {
            val productId = purchase.products.firstOrNull()
            val currentState = manager.state
            // Empty products give a null id, which matches no package and returns.
            val pkg = (currentState.subscriptionPackages + currentState.introSubscriptionPackages)
                .find { it.storeProduct.productId == productId } ?: return

            val storeProduct = pkg.storeProduct
            val isOneTime = storeProduct.productType == StoreProductType.ONETIME

            val price = if (isOneTime)
                storeProduct.oneTimeOfferDetails?.formattedPrice
                else storeProduct.subscriptionOfferDetails.firstOrNull()?.pricingPhases?.firstOrNull()?.formattedPrice

            val priceAmountMicros = if (isOneTime)
                storeProduct.oneTimeOfferDetails?.priceAmountMicros
            else
                storeProduct.subscriptionOfferDetails.firstOrNull()?.pricingPhases?.firstOrNull()?.priceAmountMicros

            val priceCurrencyCode = if (isOneTime)
                storeProduct.oneTimeOfferDetails?.priceCurrencyCode
            else
                storeProduct.subscriptionOfferDetails.firstOrNull()?.pricingPhases?.firstOrNull()?.priceCurrencyCode

            val signature = purchase.signature
            val originalJson = purchase.originalJson
            // Micros to currency units: 4990000 × 10^-6 = 4.99; missing micros give 0.0.
            val priceAmount = (priceAmountMicros ?: 0L) * 10.0.pow(-6.0)
            val pos = purchase.products.firstOrNull() ?: ""
            val pos2 = price ?: ""
            val pos3 = priceCurrencyCode ?: "USD"

            // The last argument is true for subscriptions and false for one-time products.
            val record = PurchaseRecord(signature, originalJson, priceAmount, pos3, pos2, pos, !isOneTime)

            val extra = mapOf(
                "localizedDescription" to storeProduct.description,
                "localizedTitle" to storeProduct.name,
                "localizedPriceString" to pkg.getFormattedPrice()
            )

            PurchaseAnalytics.trackPurchase(record, manager.purchaseInfo, extra)
            val analyticsEvent = AnalyticsEvent("subscription", null)
            AppState.logEvent(analyticsEvent)
        } catch (e: Exception) {
            TaggedWrapper.setThreadValue("CynezaManager")
            e.toString()
            TaggedWrapper.logInfo()
        }
    }
}
