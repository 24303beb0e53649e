// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (not served here).
package com.google.android.gms.ads.interstitial

import com.google.android.gms.ads.LoadAdError

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) = Unit

    open fun onAdFailedToLoad(adError: LoadAdError) = Unit
}
