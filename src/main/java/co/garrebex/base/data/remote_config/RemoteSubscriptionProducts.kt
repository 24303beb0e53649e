/*
 * Holds two string lists, subscriptions and iaps; neither has a default, so both keys must be
 * present when decoded.
 */
package co.garrebex.base.data.remote_config

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RemoteSubscriptionProducts(
    val subscriptions: List<String>,
    val iaps: List<String>
)
