package app.adloader

import android.app.Activity
import base.AdProvider
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import loading.AdLoadCallback
import model.AdState

/** One ad slot over its ad unit ids: loads from the first id that fills, then shows through [provider]. */
class AdLoader(val adUnitIds: List<String>, val provider: AdProvider<*, *>) {
    /** A disabled slot shows nothing (Failed). */
    var isEnabled = true

    suspend fun load(): Boolean {
        if (provider.state.isLoaded) return true
        provider.state.loading = true
        for (id in adUnitIds) {
            val ad = suspendCancellableCoroutine { c -> provider.load(id, AdLoadCallback { c.resume(it) }) }
            if (ad != null) {
                provider.keep(ad)
                break
            }
        }
        provider.state.loading = false
        return provider.state.isLoaded
    }

    suspend fun show(activity: Activity, callback: ((AdState) -> Unit)?) {
        if (isEnabled && load()) provider.show(activity, callback) else callback?.invoke(AdState.Failed)
    }
}
