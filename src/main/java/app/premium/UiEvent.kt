package app.premium

/** What the paywall tells its view model (SubscriptionViewModel.onAction). */
abstract class UiEvent
