/*
 * The same AnalyticsEvent data class, reachable from app.analytics.events through an alias.
 */
package app.analytics.events

typealias AnalyticsEvent = app.analytics.AnalyticsEvent
