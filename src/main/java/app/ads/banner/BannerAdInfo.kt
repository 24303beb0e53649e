/*
 * An immutable record that pairs a banner's AdView with its unit id, background colour and
 * orientation flag; toString prints it under the label BannerAd.
 */
package app.ads.banner

import com.google.android.gms.ads.AdView

data class BannerAdInfo(
    val adView: AdView,
    val adUnitId: String,
    val backgroundColor: Int,
    val hasOrientation: Boolean
) {
    override fun toString(): String {
        return "BannerAd(" +
                "adView=${adView}, " +
                "adUnitId=${adUnitId}, " +
                "backgroundColor=${backgroundColor}, " +
                "hasOrientation=${hasOrientation})"
    }
}
