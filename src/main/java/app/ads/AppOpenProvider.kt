/*
 * Loads and shows App Open ads. load hands the SDK a fresh listener that reports back to the
 * caller. show presents the ad held in state after attaching full-screen and paid-event callbacks.
 */
package app.ads

import listener.PaidEventListener
import base.AdProvider
import ads.AppOpenAdObserver
import loading.AdLoadCallback
import states.AppOpenState
import model.AdState
import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd

class AppOpenProvider(
    override val context: Context
) : AdProvider<AppOpenAd, AppOpenState>(AppOpenState()) {

    init {
        // Referencing the object forces its one-time initialization when the first provider is
        // built.
        AppOpenAdObserver
    }

    override fun load(adId: String, callback: AdLoadCallback) {
        val adRequest = AdRequest.Builder().build()
        val listener = AppOpenLoadListener(callback, this, adId)
        AppOpenAd.load(context, adId, adRequest, listener)
    }

    override fun show(activity: Activity, adState: ((AdState) -> Unit)?) {
        // When state holds no ad, the caller gets Failed at once and nothing is shown.
        state.ad?.let {
            // The ad object itself is passed as the id, since FullScreenCallback casts it back to
            // AppOpenAd to read its ad unit id.
            it.fullScreenContentCallback = FullScreenCallback(this, adState, it)
            it.onPaidEventListener = PaidEventListener(this, it, 4)
            it.show(activity)
        } ?: adState?.invoke(AdState.Failed)
    }

}
