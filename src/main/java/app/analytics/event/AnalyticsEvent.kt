/*
 * Alias that lets app.analytics.event code use the shared AnalyticsEvent data class.
 */
package app.analytics.event

typealias AnalyticsEvent = app.analytics.AnalyticsEvent
