package app.premium

/** The paywall is on screen: start the loading-hint polling. */
object StartPolling : UiEvent()
