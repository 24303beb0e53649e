// Stand-in for Google Mobile Ads' AdView (not served here): an empty view whose every load fails (no fill).
package com.google.android.gms.ads

import android.content.Context
import android.view.View

class AdView(context: Context) : View(context) {
    var adListener: AdListener? = null

    fun loadAd(request: AdRequest) {
        adListener?.onAdFailedToLoad(LoadAdError.noFill)
    }
}
