/*
 * Lets this package use the shared analytics event type directly.
 */
package app.diagnostics.event

typealias AnalyticsEvent = app.analytics.AnalyticsEvent
