/*
 * Alias that lets app.appopen code name states.AppOpenState directly.
 */
package app.appopen

typealias AppOpenState = states.AppOpenState
