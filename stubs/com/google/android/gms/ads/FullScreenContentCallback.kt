// Stand-in for Google Mobile Ads' FullScreenContentCallback (not served here).
package com.google.android.gms.ads

open class FullScreenContentCallback {
    open fun onAdClicked() = Unit

    open fun onAdDismissedFullScreenContent() = Unit

    open fun onAdFailedToShowFullScreenContent(adError: AdError) = Unit

    open fun onAdImpression() = Unit

    open fun onAdShowedFullScreenContent() = Unit
}
