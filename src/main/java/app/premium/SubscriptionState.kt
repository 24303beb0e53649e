package app.premium

import app.remoteconfig.SubscriptionPackage
import co.garrebex.mlstorekit.model.PassPurchase

/** The paywall's state: the packages of both paywalls (null until loaded), the purchase, the loading hint. */
data class SubscriptionState(
    val subscriptionPackages: List<SubscriptionPackage>?,
    val introSubscriptionPackages: List<SubscriptionPackage>,
    val purchased: PassPurchase?,
    val isLoading: Boolean,
)
