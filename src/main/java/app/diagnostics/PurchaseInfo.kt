package app.diagnostics

import kotlinx.serialization.Serializable

/**
 * Where and what the user is buying, sent with the purchase events. Price is in micros.
 */
@Serializable
data class PurchaseInfo(
    val placementId: String = "",
    val opportunityId: String = "",
    val price: Double? = null,
    val currency: String? = null,
    val offerId: String? = null,
    val daysTrial: Int? = null,
) {
    /** The product id, e.g. "invoice.sub.monthly_12". */
    val code: String? get() = offerId
}
