package app.ads

import adcallbacks.AdLoadCallback
import adcallbacks.AdLoadListener
import adstate.AdFormat
import adstate.AdProvider
import tracking.AdTracker

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Forwards each load result to the listener first, then reports it to the owner's tracker.
 */
class RewardAdLoadListener(
    callback: AdLoadCallback,
    val owner: RewardAdLoader,
    val adId: String,
) : RewardedAdLoadCallback() {

    val listener: AdLoadListener = callback

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        listener.onLoadFailed(p0)
        (owner.tracker as AdTracker?)?.apply {
            val format = AdFormat.RewardAd
            val provider = AdProvider.Admob

            AdTracker.logLoadFailure(format, adId, p0)
        }
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        super.onAdLoaded(rewardedAd)
        // The listener runs before tracking, so the slot is filled before success is logged.
        listener.onLoadSuccess(rewardedAd)

        (owner.tracker as AdTracker?)?.apply {
            val format = AdFormat.RewardAd
            val provider = AdProvider.Admob
            logLoadSuccess(format, adId)
        }
    }
}
