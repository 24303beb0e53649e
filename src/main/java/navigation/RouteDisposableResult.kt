/*
 * Another name for ScreenDisposeResult, whose dispose does nothing.
 */
package navigation

typealias RouteDisposableResult = ScreenDisposeResult
