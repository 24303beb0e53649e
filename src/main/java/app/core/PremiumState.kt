/*
 * Immutable premium flag; a default instance reports not premium.
 */
package app.core

data class PremiumState(val isPremium: Boolean = false)
