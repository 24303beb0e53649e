/*
 * Makes app.diagnostics.AppState available under this package's name.
 */
package app.tracking

typealias AnalyticsTracker = app.diagnostics.AppState
