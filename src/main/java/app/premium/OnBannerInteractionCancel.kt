package app.premium

/** A drag on the paywall banner ended without finishing. */
object OnBannerInteractionCancel : UiEvent()
