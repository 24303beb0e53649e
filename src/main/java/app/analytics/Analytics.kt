/*
 * Another alias for logging.Analytics, for code in app.analytics.
 */
package app.analytics

typealias Analytics = logging.Analytics
