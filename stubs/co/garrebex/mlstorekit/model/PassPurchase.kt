// Stand-in for the subscription SDK's PassPurchase (co.garrebex.mlstorekit, not served here): one owned purchase.
package co.garrebex.mlstorekit.model

data class PassPurchase(val productIds: List<String>, val purchaseToken: String)
