/*
 * Makes mapping.JsonMapper available under this package's name.
 */
package app.serialization

typealias JsonMapper = mapping.JsonMapper
