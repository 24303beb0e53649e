// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (not served here).
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.LoadAdError

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(ad: RewardedAd) = Unit

    open fun onAdFailedToLoad(adError: LoadAdError) = Unit
}
