/*
 * Stores the purchase context on the store manager, then starts the billing flow for the product
 * carried by the event. An exception from any step is printed and stops the flow, so purchaseInfo
 * may already be set when the launch fails.
 */
package app.premium

import app.diagnostics.AppState
import app.purchase.PurchaseInfo

internal suspend fun purchaseFlow(
    viewModel: SubscriptionViewModel,
    action: ShowPurchaseEvent
) {
    try {
        val product = action.event.storeProduct
        val offer =
            product.subscriptionOfferDetails.firstOrNull()
        // Only the first offer's first pricing phase sets the price and currency; with none, both
        // stay null.
        val pricingPhase =
            offer?.pricingPhases?.firstOrNull()
        val config = viewModel.config
        val manager = viewModel.cynezaManager

        manager.purchaseInfo = PurchaseInfo(
            placementId = config?.placementId ?: "",
            opportunityId = config?.opportunityId ?: "launch_app",
            price = pricingPhase?.priceAmountMicros?.toDouble(),
            currency = pricingPhase?.priceCurrencyCode,
            offerId = product.productId
        )
        manager.launchPurchaseFlow(
            action.activity,
            product.productId,
            AppState.userId ?: ""
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
