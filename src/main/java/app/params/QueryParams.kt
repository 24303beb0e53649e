/*
 * Carries an optional search query; null stands for no query.
 */
package app.params

data class QueryParams(val query: String?)
