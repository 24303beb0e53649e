/*
 * Adapts the SDK's App Open load callback to the app's AdLoadListener: each load result goes to
 * the caller's callback first and then, if the provider has analytics, is tracked under the ad
 * unit id given at construction.
 */
package app.ads

import loading.AdLoadCallback
import loading.AdLoadListener
import model.AdType
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenLoadListener(
    callback: AdLoadCallback,
    private val provider: AppOpenProvider,
    private val adUnitId: String
) : AppOpenAd.AppOpenAdLoadCallback() {

    /**
     * Kept as AdLoadListener, so the caller's AdLoadCallback is used only through that supertype.
     */
    private val callback: AdLoadListener = callback

    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        callback.onLoadFailed(adError)
        provider.analytics?.trackLoadFailed(
            adType = AdType.AppOpenAd,
            adId = adUnitId,
            error = adError
        )
    }

    override fun onAdLoaded(appOpenAd: AppOpenAd) {
        super.onAdLoaded(appOpenAd)
        callback.onLoaded(appOpenAd)
        provider.analytics?.trackLoaded(
            adType = AdType.AppOpenAd,
            adId = adUnitId,
        )
    }

}
