// Stand-in for Google Mobile Ads' LoadAdError (not served here); NO_FILL is what every load gets here.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message) {
    companion object {
        internal val noFill get() = LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad network here")
    }
}
