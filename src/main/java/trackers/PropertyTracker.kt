package trackers

import android.content.Context
import app.analytics.AnalyticsEvent
import app.diagnostics.AppState

/**
 * The tracker of one analytics SDK. The SDKs can't be had here, so it keeps what it is told:
 * [events] (with [defaultProperties] added) and [purchases].
 */
class PropertyTracker(val provider: String) {
    val defaultProperties = mutableMapOf<String, Any?>()
    val events = mutableListOf<AnalyticsEvent>()
    val purchases = mutableListOf<Any>()

    fun isEnabled() = true

    suspend fun initialize(context: Context) {
        AppState.initializedFlags[this] = true
    }

    fun track(item: Any) {
        if (item is AnalyticsEvent) events += item.copy(params = defaultProperties + item.params.orEmpty()) else purchases += item
    }
}
