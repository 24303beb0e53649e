package app.premium

/** The paywall's "Restore" link: restore the user's purchases. */
object AnimatorInfo : UiEvent()

/** Restores purchases: the store's purchases are applied again, each one making the user premium (CynezaManager). */
internal suspend fun onAnimatorInfo(viewModel: SubscriptionViewModel) = viewModel.cynezaManager.billingRepository.queryPurchasesNow()

/** Hands each store state to SubscriptionStateHandler, which updates the paywall's state. */
@Suppress("UNCHECKED_CAST")
internal suspend fun observeCynezaState(viewModel: SubscriptionViewModel) {
    val handler = SubscriptionStateHandler(viewModel, null) as suspend (app.cyneza.StoreState) -> Any?
    viewModel.cynezaManager.subscriptionView.collect { handler(it) }
}
