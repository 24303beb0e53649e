package config

import co.garrebex.base.data.remote_config.RemoteConfigSubscription
import co.garrebex.base.data.remote_config.RemoteSubscriptionProducts
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Start-up helpers: the log tag and the store products named by remote config. */
object DimenUtils {
    const val tag = "AppInitializer"

    /** Stripped log line: writes nothing. */
    fun prepare() = Unit

    /** The product ids of both paywalls' packages: "inapp" ones as iaps, the rest as subscriptions. */
    fun loadSettings(): RemoteSubscriptionProducts {
        val items = listOf("subscription_items", "intro_subscription_items").flatMap {
            runCatching {
                Json { ignoreUnknownKeys = true }.decodeFromString(ListSerializer(RemoteConfigSubscription.serializer()), Firebase.remoteConfig.getString(it))
            }.getOrDefault(emptyList())
        }
        val (iaps, subs) = items.filter { it.productId != null }.partition { it.type == "inapp" }
        return RemoteSubscriptionProducts(subs.map { it.productId!! }.distinct(), iaps.map { it.productId!! }.distinct())
    }
}
