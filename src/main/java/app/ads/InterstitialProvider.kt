/*
 * Loads and shows interstitial ads. load sends a default request and hands the SDK a listener
 * bound to this provider and the ad unit id. show presents the interstitial held in state, if
 * there is one, after wiring the full-screen and paid-event callbacks. Otherwise it reports
 * Failed.
 */
package app.ads

import listener.PaidEventListener
import base.AdProvider
import ads.AppOpenAdObserver
import loading.AdLoadCallback
import states.InterstitialState
import model.AdState
import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialProvider(
    override val context: Context
) : AdProvider<InterstitialAd, InterstitialState>(InterstitialState()) {

    init {
        // Touching the object makes sure it is initialized before any interstitial is loaded.
        AppOpenAdObserver
    }

    override fun load(adId: String, callback: AdLoadCallback) {
        val adRequest = AdRequest.Builder().build()

        val listener = InterstitialLoadListener(callback, this, adId)

        InterstitialAd.load(
            context,
            adId,
            adRequest,
            listener,
        )
    }

    override fun show(activity: Activity, adState: ((AdState) -> Unit)?) {
        state.ad?.let {
            // Unlike the App Open provider, this passes the ad unit id as a String, which the
            // String casts in FullScreenCallback expect.
            val adId = it.adUnitId
            it.fullScreenContentCallback = FullScreenCallback(this, adState, adId)
            it.onPaidEventListener = PaidEventListener(this, adId, 3)
            // Both callbacks are set before show, so the first full-screen and paid events are not
            // missed.
            it.show(activity)
        } ?: adState?.invoke(AdState.Failed)
    }
}
