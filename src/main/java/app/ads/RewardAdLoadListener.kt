/*
 * Receives the result of a rewarded-ad load and tells the caller's AdLoadListener. Only after that
 * does it report the result to the owner's analytics, if any.
 */
package app.ads

import loading.AdLoadCallback
import loading.AdLoadListener
import model.AdType

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardAdLoadListener(
    callback: AdLoadCallback,
    val owner: RewardAdLoader,
    val adId: String,
) : RewardedAdLoadCallback() {

    val listener: AdLoadListener = callback

    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        listener.onLoadFailed(p0)
        // The listener is told first. A null analytics on the owner skips only this tracking step.
        owner.analytics?.trackLoadFailed(AdType.RewardAd, adId, p0)
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        super.onAdLoaded(rewardedAd)
        listener.onLoaded(rewardedAd)

        owner.analytics?.trackLoaded(AdType.RewardAd, adId)
    }
}
