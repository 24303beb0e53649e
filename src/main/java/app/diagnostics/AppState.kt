package app.diagnostics

import android.content.Context
import app.analytics.AnalyticsEvent
import app.analytics.lifecycle.ActivityLifecycleTracker
import config.AnalyticsConfig
import kotlinx.serialization.json.Json
import trackers.PropertyTracker

/**
 * The analytics hub: the trackers of the analytics SDKs chosen at start-up, and what they are
 * told (events, screens, purchases).
 */
object AppState {
    /** Manufacturer, model, OS and app versions, filled by setupCrashReporting. */
    val deviceInfo = mutableMapOf<String, String?>()
    val trackers = mutableListOf<PropertyTracker>()
    /** Each tracker and whether its SDK has been initialized (initializeFeatureFlags does the rest). */
    val initializedFlags = mutableMapOf<PropertyTracker, Boolean>()
    val actions = mutableListOf<Any>()
    val jsonCodec = Json { ignoreUnknownKeys = true }
    var holder: Any? = null
    var userId: String? = null
    var sdkInstance: Context? = null
    var isDev = false

    fun initialize(context: Context) {
        sdkInstance = context.applicationContext
    }

    fun initialize(
        context: Context,
        label: String,
        config: AnalyticsConfig,
        isDev: Boolean,
        providers: List<String?>,
        callback: (Any?) -> Any?,
    ) {
        initialize(context)
        this.isDev = isDev
        trackers.clear()
        providers.mapNotNullTo(trackers) { config.create(it, label) }
        trackers.forEach { initializedFlags[it] = false }
        callback(ActivityLifecycleTracker())
    }

    /** Called when a purchase is tracked before start-up set the SDK up. */
    fun initializeSdk() {
        trackers.forEach { initializedFlags[it] = true }
    }

    fun logEvent(event: AnalyticsEvent) {
        trackers.forEach { if (it.isEnabled()) it.track(event) }
    }

    fun log(event: AnalyticsEvent) = logEvent(event)

    fun track(event: AnalyticsEvent) = logEvent(event)

    fun logScreen(screenName: String, screenClass: String) =
        logEvent(AnalyticsEvent("screen_view", mapOf("screen_name" to screenName, "screen_class" to screenClass)))
}
