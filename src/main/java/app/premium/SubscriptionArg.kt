package app.premium

import kotlinx.serialization.Serializable

/**
 * The paywall's route argument: where it was opened from (placement, e.g. "Sub" or "Intro"), what
 * for (opportunity, e.g. "share"), and whether closing it goes back rather than home.
 */
@Serializable
data class SubscriptionArg(val placementId: String, val opportunityId: String, @JvmField val fromResumeApp: Boolean) {
    val canNavigateBack get() = fromResumeApp
}
