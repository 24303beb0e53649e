package tracking

/**
 * Gives app.analytics.AnalyticsEvent a name in the tracking package without adding any behaviour.
 */
typealias AnalyticsEvent = app.analytics.AnalyticsEvent
