/*
 * Turns the SDK's full-screen events into updates of the provider's ad state, AdState events for
 * the caller, and analytics calls. One class serves every provider kind by checking the provider's
 * runtime type in each event. Show sets isShowing to true. Dismiss or failure clears the held ad
 * and resets isShowing, so a later show reports Failed until a new ad is loaded.
 */
package app.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import base.AdProvider
import model.AdState
import model.AdType

/**
 * adId must match the provider kind: an AppOpenAd for AppOpenProvider, a String ad unit id for
 * InterstitialProvider and RewardAdLoader. Any other type makes the cast throw.
 */
open class FullScreenCallback<T>(
    private val provider: AdProvider<T, *>,
    private val adState: ((AdState) -> Unit)?,
    private val adId: Any,
) : FullScreenContentCallback() {
    override fun onAdClicked() {
        super.onAdClicked()
        // Only interstitial and reward clicks are tracked, so App Open clicks reach no analytics.
        if (provider is InterstitialProvider) {
            provider.analytics?.trackClicked(
                adType = AdType.InterstitialAd,
                adId = adId as String
            )
        } else if (provider is RewardAdLoader) {
            provider.analytics?.trackClicked(
                adType = AdType.RewardAd,
                adId = adId as String
            )
        }
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        if (provider is AppOpenProvider) {
            // The ad is cleared before Closed is sent, so a caller that reacts to Closed by
            // reloading starts from an empty state.
            provider.state.ad = null
            provider.state.isShowing = false
            adState?.invoke(AdState.Closed)
            if (provider.analytics != null) {
                (adId as AppOpenAd).adUnitId
            }
        }else if (provider is InterstitialProvider){
            provider.state.ad = null
            provider.state.isShowing = false
            adState?.invoke(AdState.Closed)
        }else if (provider is RewardAdLoader){
            // RewardAdLoader keeps its state in adState rather than state, so each branch has to
            // name its own property.
            provider.adState.ad = null
            provider.adState.isShowing = false
            adState?.invoke(AdState.Closed)
        }

    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        super.onAdFailedToShowFullScreenContent(adError)
        if (provider is AppOpenProvider) {
            // A failed show also drops the ad, because the same object is not shown again.
            provider.state.ad = null
            provider.state.isShowing = false
            adState?.invoke(AdState.Failed)
            // Of these branches, only the App Open one logs the error.
            Log.e(FullScreenCallback::class.java.simpleName, "onAdFailedToShowFullScreenContent() $adError")
        }else if (provider is InterstitialProvider){
            provider.state.ad = null
            provider.state.isShowing = false
            adState?.invoke(AdState.Failed)
        }else if (provider is RewardAdLoader){
            provider.adState.ad = null
            provider.adState.isShowing = false
            adState?.invoke(AdState.Failed)
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        if (provider is AppOpenProvider) {
            // isShowing becomes true only here, once the SDK reports the ad is on screen, not when
            // show is called.
            provider.state.isShowing = true
            adState?.invoke(AdState.Opened)
            provider.analytics?.trackShown(
                adType = AdType.AppOpenAd,
                adId = (adId as AppOpenAd).adUnitId
            )
        }else if (provider is InterstitialProvider){
            provider.state.isShowing = true
            adState?.invoke(AdState.Opened)
            provider.analytics?.trackShown(
                adType = AdType.InterstitialAd,
                adId = adId as String
            )
        }else if (provider is RewardAdLoader){
            provider.adState.isShowing = true
            adState?.invoke(AdState.Opened)
            provider.analytics?.trackShown(
                adType = AdType.RewardAd,
                adId = adId as String
            )
        }
    }
}
