package listener

import app.ads.model.AdType
import base.AdProvider
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd

/** Reports an ad's earnings to the provider's analytics; [kind] 3 interstitial, 4 app-open (adId is the ad), else rewarded. */
class PaidEventListener(private val provider: AdProvider<*, *>, private val adId: Any, private val kind: Int) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        val type = when (kind) {
            3 -> AdType.InterstitialAd
            4 -> AdType.AppOpenAd
            else -> AdType.RewardAd
        }
        provider.analytics?.trackPaid(type, (adId as? AppOpenAd)?.adUnitId ?: adId as String, value)
    }
}
