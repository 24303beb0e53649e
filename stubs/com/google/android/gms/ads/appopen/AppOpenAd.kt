// Stand-in for Google Mobile Ads' AppOpenAd (not served here): every load fills with a plain ad that earns nothing.
// No ad network here: the ad shows as a full-screen page (a solid colour, the word "Ad" and a Close button).
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener

abstract class AppOpenAd {
    abstract val adUnitId: String
    abstract var fullScreenContentCallback: FullScreenContentCallback?
    abstract var onPaidEventListener: OnPaidEventListener?

    abstract fun show(activity: Activity)

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) = Unit

        open fun onAdFailedToLoad(adError: LoadAdError) = Unit
    }

    private class PlainAd(override val adUnitId: String) : AppOpenAd() {
        override var fullScreenContentCallback: FullScreenContentCallback? = null
        override var onPaidEventListener: OnPaidEventListener? = null

        override fun show(activity: Activity) = activity.runOnUiThread {
            val page = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            page.setContentView(LinearLayout(activity).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.CENTER
                setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F))
                addView(TextView(activity).apply { text = "Ad"; textSize = 40f; gravity = Gravity.CENTER; setTextColor(Color.WHITE) })
                addView(Button(activity).apply { id = android.R.id.closeButton; text = "Close"; setOnClickListener { page.dismiss() } })
            })
            page.setOnDismissListener { fullScreenContentCallback?.onAdDismissedFullScreenContent() }
            page.show()
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            fullScreenContentCallback?.onAdImpression()
            onPaidEventListener?.onPaidEvent(AdValue(0, "USD"))
        }
    }

    companion object {
        /**
         * The callback runs at once, inside load and on the caller's thread, so it has fired
         * before load returns; the real AppOpenAd.load answers later, asynchronously.
         */
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: AppOpenAdLoadCallback) =
            callback.onAdLoaded(PlainAd(adUnitId))
    }
}
