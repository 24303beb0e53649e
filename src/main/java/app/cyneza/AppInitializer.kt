/*
 * Runs app startup as one suspending call. It initializes Firebase, runs the remote-config
 * initializer under withContext(N_2.b), sets up crash reporting, points the billing repository at
 * the product and may log a session-count event. ads_enabled then decides the ending: either
 * Mobile Ads starts and readiness goes through an AdLoadCallback, or onReady runs at once and the
 * StartupContext is marked offline. StartupContext.runWithTimeout creates and runs it under a
 * 15-second limit.
 */
package app.cyneza

import adsupport.AdHolder
import adunits.AdConfig
import ads.AdInitListener
import ads.AppOpenAdObserver
import android.util.Log
import app.bridge.TaggedWrapper
import app.datastore2.SessionCount
import app.diagnostics.AppState
import app.diagnostics.setupCrashReporting
import app.diagnostics.SdkProvider
import app.invoice.form.DeferredComputation
import app.invoice.edit.ActionLambda
import app.auth.ui.NavigationActionRunner
import app.ads.banner.BannerAdManager
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import config.DimenUtils
import events.AnalyticsEvent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.remoteconfig.RemoteConfigInitializer
import trackers.PropertyTracker
import trackers.ProviderRegistry
import zb.N_2

/**
 * onReady runs directly when ads are disabled; otherwise it is handed to AdLoadCallback with
 * manager.
 */
class AppInitializer(
    private val manager: StartupContext,
    private val onReady: NavigationActionRunner
) {
    suspend fun run() {

        TaggedWrapper.setThreadValue("AppInitializer")
        TaggedWrapper.flushLoggers()
        // Must precede the Firebase.remoteConfig reads below, since Firebase components need the
        // default app to exist.
        FirebaseApp.initializeApp(manager.context)
        TaggedWrapper.setThreadValue("AppInitializer")
        TaggedWrapper.flushLoggers()
        TaggedWrapper.setThreadValue("AppInitializer")
        TaggedWrapper.flushLoggers()

        // withContext suspends until the block returns, so remote-config setup finishes before
        // session_tracking_limit and ads_enabled are read.
        withContext(N_2.b) {
            RemoteConfigInitializer().invoke()
        }

        TaggedWrapper.setThreadValue("AppInitializer")
        TaggedWrapper.flushLoggers()
        TaggedWrapper.setThreadValue("AppInitializer")
        TaggedWrapper.flushLoggers()
        val context = manager.context
        DimenUtils.prepare()
        val factory = ProviderRegistry()
        val providers = arrayListOf(SdkProvider.FIREBASE, SdkProvider.FACEBOOK, SdkProvider.ADJUST)
        // ActionLambda kind 5 registers the tracker on the Application; the prefetch launches through
        // app.invoice.form.DeferredComputation kind 1.
        val prefetchTask = ActionLambda(manager, 5)
        val intent = DeferredComputation(manager, 1)
        AppState.holder = intent

        withContext(N_2.b) {
            setupCrashReporting(true, context, "", factory, false, providers, prefetchTask)
        }

        DimenUtils.prepare()
        // Reset the default properties of the first property tracker
        for (tracker in AppState.trackers) {
            if (tracker !is PropertyTracker) continue
            val properties = tracker.defaultProperties
            properties.clear()
            properties.putAll(emptyMap())
            break
        }

        TaggedWrapper.setThreadValue("AppInitializer")
        TaggedWrapper.flushLoggers()
        TaggedWrapper.setThreadValue("AppInitializer")
        TaggedWrapper.flushLoggers()

        val cyneza = manager.cyneza
        // The key is set and the cache cleared before the listener launches, so the listener
        // starts with this product's key.
        cyneza.billingRepository.subscriptionDataKey = cyneza.productId
        cyneza.billingRepository.cache.clear()
        // Launched in the repository's own scope and not awaited; it is no child of this
        // coroutine, so the timeout does not cancel it.
        cyneza.billingRepository.scope.launch(block = cyneza.billingRepository.listener)

        TaggedWrapper.setThreadValue("AppInitializer")
        TaggedWrapper.flushLoggers()
        val sessionCount = manager.dataStore.getDataStore(manager.dataStore.context).data.map { it[SessionCount] ?: 0 }.first()
        val sessionLimit = Firebase.remoteConfig.getLong("session_tracking_limit")
        TaggedWrapper.setThreadValue(DimenUtils.tag)
        TaggedWrapper.flushLoggers()

        // Inclusive limit: with session_tracking_limit 5, counts 0 to 5 log events such as
        // session_count_3, while count 6 logs nothing.
        if (sessionCount <= sessionLimit.toInt())
        {
            val sessionKey: String = "session_count_$sessionCount"
            AppState.logEvent(AnalyticsEvent(sessionKey, null))
        }

        TaggedWrapper.setThreadValue("AppInitializer")
        TaggedWrapper.flushLoggers()
        // Remote Config returns false for a key with no value, which takes the else branch.
        val adsEnabled = Firebase.remoteConfig.getBoolean("ads_enabled")
        if (adsEnabled)
        {
            val testDeviceIds = arrayListOf(
                "YOUR_TEST_DEVICE_ID_1",
                "YOUR_TEST_DEVICE_ID_2",
                "YOUR_TEST_DEVICE_ID_3",
                "YOUR_TEST_DEVICE_ID_4"
            )
            val fourthAdUnitIds = arrayListOf("YOUR_AD_UNIT_ID_1")
            val thirdAdUnitIds = arrayListOf("YOUR_AD_UNIT_ID_1")
            val secondAdUnitIds = arrayListOf("YOUR_AD_UNIT_ID_2")
            val firstAdUnitIds = arrayListOf("YOUR_AD_UNIT_ID_3")

            // The lists are passed in reverse of their declaration order, first to fourth, with
            // the test device ids last.
            val adConfig = AdConfig(firstAdUnitIds, secondAdUnitIds, thirdAdUnitIds, fourthAdUnitIds, testDeviceIds)
            val context = manager.context
            val result = AdHolder(26, 0.toByte())
            val json = AdLoadCallback(manager, onReady)
            val map = emptyList<Nothing>()

            try {
                // Share the ad state with the banner manager and start the Mobile Ads SDK
                AppOpenAdObserver.adHolder = result
                val eventHandler = AppOpenAdObserver.lock
                BannerAdManager.initialized.set(true)
                BannerAdManager.reloadIntervalSeconds = null
                BannerAdManager.listener = eventHandler
                // Initialization completes asynchronously, so run() can return before
                // AdInitListener is notified.
                MobileAds.initialize(context, AdInitListener(adConfig, context, json))
                val pendingListeners = AppOpenAdObserver.pendingCallbacks
                pendingListeners.clear()
                pendingListeners.addAll(map)
            } catch (j: Throwable) {
                // Any Throwable from the setup above is logged and reported as false through the
                // same callback, so it does not escape run().
                Log.e(AppOpenAdObserver::class.java.simpleName, "init() ${j.message}", j)
                json.invoke(false)
            }
        }
        else
        {
            onReady()
            // Set after onReady; later runWithTimeout calls see it and run their action without
            // rerunning this initializer.
            manager.isOffline = true
        }
    }
}
