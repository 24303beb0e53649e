/*
 * Gives app.analytics.AnalyticsEvent a second name, AnalyticsEvent, in the events package.
 */
package events

typealias AnalyticsEvent = app.analytics.AnalyticsEvent
