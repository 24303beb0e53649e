/*
 * Turns ad activity into analytics events sent through AppState.logEvent. The track methods fix
 * the network to Admob and either log directly or route to a log helper. Every event carries
 * ad_type and ad_network as enum names, plus ad_unit_id, merged with any parameters specific to
 * that event.
 */
package app.analytics

import app.ads.model.AdNetwork
import app.ads.model.AdType
import app.diagnostics.AppState
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError

/** Reports what the ads do (loaded, failed, shown, clicked, paid...) as analytics events "ad_<what>". */
class AdAnalytics(val id: Int) {
    fun trackLoaded(adType: AdType, adId: String) = logLoaded(adType, AdNetwork.Admob, adId)

    fun trackLoadFailed(adType: AdType, adId: String, error: LoadAdError) = logFailed(adType, AdNetwork.Admob, adId, error)

    fun trackShown(adType: AdType, adId: String) = log("ad_shown", adType, AdNetwork.Admob, adId)

    fun trackClicked(adType: AdType, adId: String) = logClick(adType, AdNetwork.Admob, adId)

    fun trackEarned(adType: AdType, adId: String, amount: Int) = log("ad_reward_earned", adType, AdNetwork.Admob, adId, mapOf("amount" to amount))

    fun trackPaid(adType: AdType, adId: String, value: AdValue) = logPaidEvent(adType, AdNetwork.Admob, adId, value)

    fun logClick(type: AdType, network: AdNetwork, adId: String) = log("ad_click", type, network, adId)

    fun logClosed(type: AdType, network: AdNetwork, adId: String) = log("ad_closed", type, network, adId)

    fun logImpression(type: AdType, network: AdNetwork, adId: String) = log("ad_impression", type, network, adId)

    fun logLoaded(type: AdType, network: AdNetwork, adId: String) = log("ad_loaded", type, network, adId)

    fun logOpened(type: AdType, network: AdNetwork, adId: String) = log("ad_opened", type, network, adId)

    fun logFailed(type: AdType, network: AdNetwork, adId: String, error: LoadAdError) =
        log("ad_load_failed", type, network, adId, mapOf("error_code" to error.code, "error_message" to error.message))

    /**
     * value_micros is the paid amount in millionths of the currency unit, as AdValue reports it.
     */
    fun logPaidEvent(type: AdType, network: AdNetwork, adId: String, value: AdValue) =
        log("ad_paid", type, network, adId, mapOf("value_micros" to value.valueMicros, "currency" to value.currencyCode))

    /**
     * The base parameters come first and the extras are added with +, so an extra with the same
     * key would replace the base value. For example, trackEarned(RewardAd, "id1", 5) logs
     * ad_reward_earned with ad_type RewardAd, ad_network Admob, ad_unit_id id1 and amount 5.
     */
    private fun log(name: String, type: AdType, network: AdNetwork, adId: String, extra: Map<String, Any?> = emptyMap()) =
        AppState.logEvent(AnalyticsEvent(name, mapOf("ad_type" to type.name, "ad_network" to network.name, "ad_unit_id" to adId) + extra))
}
