package app.analytics

/**
 * One analytics event: its name and parameters (null for none), handed to AppState.logEvent.
 */
data class AnalyticsEvent(val name: String, val params: Map<String, Any?>?)
