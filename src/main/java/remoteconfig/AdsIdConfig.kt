/*
 * Serializable model for ad unit ids from remote config, made of one banner id and four lists of
 * ids. It uses a fixed serial name instead of its own qualified class name. The hand-written
 * toString, equals and hashCode cover all five fields.
 */
package remoteconfig

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.garrebex.base.data.remote_config.model.AdsIdConfig")
public class AdsIdConfig(
    // Has a default, but must still be present when decoding.
    @Required public val bannerAdUnitId: String = "ca-app-pub-0000000000000000/0000000000",
    public val interstitialAdUnitIds: List<String>,
    public val firstOpenAdUnitIds: List<String>,
    public val openAdUnitIds: List<String>,
    public val rewardAdUnitIds: List<String>,
) {
    override fun toString(): String {
        return "AdsIdConfig(bannerAdUnitId=${bannerAdUnitId}, interstitialAdUnitIds=${interstitialAdUnitIds}, firstOpenAdUnitIds=${firstOpenAdUnitIds}, openAdUnitIds=${openAdUnitIds}, rewardAdUnitIds=${rewardAdUnitIds})"
    }

    /**
     * Compares all five fields with ==, so two lists match only when they hold equal strings in
     * the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdsIdConfig) return false
        val otherBannerAdUnitId = other.bannerAdUnitId
        if (bannerAdUnitId != otherBannerAdUnitId) return false
        if (interstitialAdUnitIds != other.interstitialAdUnitIds) return false
        if (firstOpenAdUnitIds != other.firstOpenAdUnitIds) return false
        if (openAdUnitIds != other.openAdUnitIds) return false
        if (rewardAdUnitIds != other.rewardAdUnitIds) return false
        return true
    }

    /**
     * Combines the fields in declaration order with multiplier 31, following equals field for
     * field, so equal configs hash equally.
     */
    override fun hashCode(): Int {
        var result = bannerAdUnitId.hashCode()
        result = 31 * result + interstitialAdUnitIds.hashCode()
        result = 31 * result + firstOpenAdUnitIds.hashCode()
        result = 31 * result + openAdUnitIds.hashCode()
        result = 31 * result + rewardAdUnitIds.hashCode()
        return result
    }
}
