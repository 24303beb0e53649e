// Stand-in for Google Mobile Ads' AdListener (not served here).
package com.google.android.gms.ads

open class AdListener {
    open fun onAdClicked() = Unit

    open fun onAdClosed() = Unit

    open fun onAdFailedToLoad(error: LoadAdError) = Unit

    open fun onAdImpression() = Unit

    open fun onAdLoaded() = Unit

    open fun onAdOpened() = Unit
}
