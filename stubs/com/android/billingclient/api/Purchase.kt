// Stand-in for Play Billing's Purchase (not served here): built only by test code.
package com.android.billingclient.api

class Purchase(
    val products: List<String>,
    val purchaseToken: String,
    val originalJson: String = "{\"purchaseToken\":\"$purchaseToken\"}",
    val signature: String = "",
    val purchaseState: Int = PurchaseState.PURCHASED,
    var isAcknowledged: Boolean = false,
) {
    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
