/*
 * Ad networks that tag analytics events; Admob is the only entry.
 */
package app.ads.model

enum class AdNetwork { Admob }
