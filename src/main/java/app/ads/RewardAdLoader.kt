/*
 * Loads and shows rewarded ads for one RewardedSlot. load sends a fresh request, and its result
 * reaches the caller through RewardAdLoadListener. show presents whatever ad the slot currently
 * holds, after wiring full-screen, paid-event and reward callbacks to this loader.
 */
package app.ads

import adevents.RewardHandler
import loading.AdLoadCallback
import listener.PaidEventListener
import adslots.RewardedSlot
import model.AdState
import base.AdProvider

import android.app.Activity
import android.content.Context

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardAdLoader private constructor(
    override val context: Context,
    val adState: RewardedSlot,
) : AdProvider<RewardedAd, RewardedSlot>(adState) {

    constructor(context: Context) : this(context, RewardedSlot())

    /**
     * load never stores the ad in adState itself, so filling the slot is left to the callback.
     */
    override fun load(adId: String, callback: AdLoadCallback) {
        val request = AdRequest.Builder().build()
        val h: RewardedAdLoadCallback = RewardAdLoadListener(callback, this, adId)
        RewardedAd.load(
            context, adId, request, h
        )
    }

    /**
     * With no ad in the slot, k gets AdState.Failed at once and nothing is shown. The callbacks
     * are attached before show so they are in place when the ad starts.
     */
    override fun show(activity: Activity, k: ((AdState) -> Unit)?) {
        adState.ad?.run {
            val adId = adUnitId

            fullScreenContentCallback = FullScreenCallback(this@RewardAdLoader, k, adId)
            onPaidEventListener = PaidEventListener(this@RewardAdLoader, adId, 5)

            show(activity, RewardHandler(this@RewardAdLoader, 4))
        } ?: k?.invoke(AdState.Failed)
    }
}
