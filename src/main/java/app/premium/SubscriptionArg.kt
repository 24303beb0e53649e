package app.premium

import kotlinx.serialization.Serializable

/**
 * The paywall's route argument: where it was opened from (placement, e.g. "Sub" or "Intro"), what
 * for (opportunity, e.g. "share"), and whether closing it goes back rather than home.
 */
@Serializable
data class SubscriptionArg(val placementId: String, val opportunityId: String, @JvmField val fromResumeApp: Boolean) {
    val canNavigateBack get() = fromResumeApp

    companion object {
        // Under the argument names its first-commit callers give (InvoiceActionLambda): the source is the placement, the
        // screen the opportunity, isFromTop whether closing goes back.
        operator fun invoke(source: String, screen: String, isFromTop: Boolean) = SubscriptionArg(source, screen, isFromTop)
    }
}
