/*
 * Exposes app.adholder.AdHolder in the adsupport package through a typealias.
 */
package adsupport

typealias AdHolder = app.adholder.AdHolder
