/*
 * mapping.JsonMapper again, aliased for app.analytics.util; both aliases name one type.
 */
package app.analytics.util

typealias JsonMapper = mapping.JsonMapper
