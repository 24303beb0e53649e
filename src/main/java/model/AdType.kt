/*
 * Re-exports app.ads.model.AdType under the model package.
 */
package model

typealias AdType = app.ads.model.AdType
