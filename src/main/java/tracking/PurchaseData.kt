package tracking

/** One purchase as the analytics trackers get it; price is the store's formatted price. */
data class PurchaseData(
    val signature: String,
    val receiptJson: String,
    val priceAmount: Double,
    val currency: String,
    val price: String,
    val productId: String,
    val isSubscription: Boolean,
)
