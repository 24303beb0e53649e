/*
 * Makes app.analytics.AnalyticsEvent usable from the app.events package under the same name.
 */
package app.events

typealias AnalyticsEvent = app.analytics.AnalyticsEvent
