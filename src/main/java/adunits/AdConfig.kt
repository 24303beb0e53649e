/*
 * Lets adunits code name app.adconfig.AdConfig directly, through a typealias.
 */
package adunits

typealias AdConfig = app.adconfig.AdConfig
