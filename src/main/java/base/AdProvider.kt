/*
 * Base for full-screen ad loaders. Subclasses load by ad id and show on an activity, and keep
 * stores a loaded ad in the slot state.
 */
package base

import ads.AppOpenAdObserver
import android.app.Activity
import android.content.Context
import app.adstate.AdSlotState
import app.analytics.AdAnalytics
import loading.AdLoadCallback
import model.AdState

/** Loads and shows one kind of full-screen ad into its slot [state]. */
abstract class AdProvider<T, S : AdSlotState<T>>(val state: S) {
    abstract val context: Context
    /**
     * Starts from AppOpenAdObserver.lock, and callers may replace or clear it.
     */
    var analytics: AdAnalytics? = AppOpenAdObserver.lock

    abstract fun load(adId: String, callback: AdLoadCallback)

    abstract fun show(activity: Activity, adState: ((AdState) -> Unit)?)

    @Suppress("UNCHECKED_CAST")
    fun keep(ad: Any) {
        state.ad = ad as T
    }
}
