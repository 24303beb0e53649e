/*
 * A further alias of ScreenDisposeResult, so both names are one class.
 */
package navigation

typealias ScreenDisposableResult = ScreenDisposeResult
