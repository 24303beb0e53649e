/*
 * Adapts the SDK's interstitial load callback to the app's AdLoadListener. Each outcome is
 * forwarded to the caller's callback. After that, if the provider has analytics, the outcome is
 * recorded as an interstitial event under the ad unit id passed in when the listener was created.
 */
package app.ads

import loading.AdLoadCallback
import loading.AdLoadListener
import model.AdType
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadListener(
    callback: AdLoadCallback,
    private val provider: InterstitialProvider,
    private val adUnitId: String
) : InterstitialAdLoadCallback() {

    /**
     * Stored as AdLoadListener; the caller's AdLoadCallback is reached only through that type.
     */
    private val callback: AdLoadListener = callback

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        // The caller hears of the failure before analytics, so the callback is not held up if
        // tracking throws.
        callback.onLoadFailed(adError)
        provider.analytics?.trackLoadFailed(
            adType = AdType.InterstitialAd,
            adId = adUnitId,
            error = adError
        )
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        super.onAdLoaded(interstitialAd)
        callback.onLoaded(interstitialAd)
        provider.analytics?.trackLoaded(
            adType = AdType.InterstitialAd,
            adId = adUnitId,
        )
    }

}
