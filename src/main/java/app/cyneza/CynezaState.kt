/*
 * An immutable snapshot of premium status, regular and intro packages, and the current purchase,
 * or null if none.
 */
package app.cyneza

import app.remoteconfig.SubscriptionPackage
import co.garrebex.mlstorekit.model.PassPurchase

data class CynezaState(
    val isPremium: Boolean,
    val introSubscriptionPackages: List<SubscriptionPackage>,
    val subscriptionPackages: List<SubscriptionPackage>,
    val purchased: PassPurchase?,
)
