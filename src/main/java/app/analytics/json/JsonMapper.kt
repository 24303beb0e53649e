/*
 * Alias for mapping.JsonMapper inside app.analytics.json.
 */
package app.analytics.json

typealias JsonMapper = mapping.JsonMapper
