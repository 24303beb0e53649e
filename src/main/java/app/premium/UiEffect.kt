package app.premium

/** What SubscriptionViewModel would tell the paywall screen (its handleEvent does nothing with it). */
abstract class UiEffect
