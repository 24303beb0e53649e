/*
 * Process-wide singleton that holds the four ad loaders and watches the app move between
 * foreground and background. On every lifecycle event it first runs each registered callback. On
 * ON_STOP it marks the second loader's app-open state as stopped. On the next ON_START, unless
 * pendingShow is set, it clears that mark and, if none of the four loaders has an ad ready, posts
 * an ActivityRunnable 200 ms later. All start/stop handling needs a live currentActivity.
 */
package ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.adholder.AdHolder
import app.adloader.AdLoader
import app.adprovider.AdProvider
import app.adstate.AdSlotState
import app.adstate.AdState
import app.analytics.AdAnalytics
import app.appopen.AppOpenState
import app.tasks.ActivityRunnable
import java.lang.ref.WeakReference

object AppOpenAdObserver : LifecycleEventObserver {
    var firstAdLoader: AdLoader? = null
    var secondAdLoader: AdLoader? = null
    var thirdAdLoader: AdLoader? = null
    var fourthAdLoader: AdLoader? = null
    /**
     * When true, the next ON_START skips its resume handling, and that start resets the flag.
     */
    var pendingShow = false

    @JvmField
    var adHolder: AdHolder? = null

    @JvmField
    val lock = AdAnalytics(26)
    /**
     * Compose state, so UI reading it recomposes when a show reports a new AdState.
     */
    val loadState = mutableStateOf(AdState.Closed)
    val pendingCallbacks = arrayListOf<(Lifecycle.Event) -> Unit>()
    /**
     * Held weakly so the singleton does not keep a finished activity alive.
     */
    var currentActivity: WeakReference<Activity>? = null

    init {
        // Hears the app come to the foreground and go to the background.
        Handler(Looper.getMainLooper()).post { ProcessLifecycleOwner.get().lifecycle.addObserver(this) }
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        // Runs for every event, including those filtered out below, and before any activity check.
        for (callback in pendingCallbacks) {
            callback(event)
        }
        if (event != Lifecycle.Event.ON_START && event != Lifecycle.Event.ON_STOP) return
        // With no live activity, even ON_STOP returns here, so wasStopped is not updated.
        val activity: Activity = currentActivity?.get() ?: return
        val appOpenState = (secondAdLoader?.provider as AdProvider<*, *>?)?.state as AppOpenState?
        Log.i(AppOpenAdObserver::class.java.simpleName, "onStateChanged $event")
        when (event) {
            Lifecycle.Event.ON_START -> {
                if (appOpenState != null && appOpenState.wasStopped) {
                    if (!pendingShow) {
                        appOpenState.wasStopped = false
                        // Example: if only the third loader holds a loaded ad, no runnable is
                        // posted.
                        if (!isLoaded(secondAdLoader) && !isLoaded(firstAdLoader) && !isLoaded(
                                thirdAdLoader
                            ) && !isLoaded(fourthAdLoader)
                        ) Handler(Looper.getMainLooper()).postDelayed(ActivityRunnable(activity, 12), 200)
                    }
                }
                // Reset on every start, so a pending show suppresses the resume handling once.
                pendingShow = false
            }

            Lifecycle.Event.ON_STOP -> {
                appOpenState?.wasStopped = true
            }

            else -> {}
        }
        return
    }

    /**
     * A null loader, provider or state counts as not loaded.
     */
    private fun isLoaded(loader: AdLoader?) =
        ((loader?.provider as AdProvider<*, *>?)?.state as AdSlotState<*>?)?.isLoaded == true

    /**
     * With no live activity or no first loader, the callback gets Failed instead of a show.
     */
    suspend fun showAd(callback: ((AdState) -> Unit)?) {
        val activity = currentActivity?.get()
        val loader = firstAdLoader
        if (activity != null && loader != null) {
            loader.show(activity, callback)
        } else callback?.invoke(AdState.Failed)
    }
}
