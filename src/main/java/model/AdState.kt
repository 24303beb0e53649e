/*
 * Re-exports app.adstate.AdState under the model package.
 */
package model

typealias AdState = app.adstate.AdState
