/*
 * Gives app.diagnostics.AppState a second name in this package, so both names denote the same
 * type.
 */
package app.billing.reflect

typealias AnalyticsTracker = app.diagnostics.AppState
