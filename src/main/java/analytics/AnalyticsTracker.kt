/*
 * Names app.diagnostics.AppState as AnalyticsTracker; both names denote one type.
 */
package analytics

typealias AnalyticsTracker = app.diagnostics.AppState
