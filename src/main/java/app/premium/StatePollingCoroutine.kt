/*
 * Every 2000 ms flips isLoading in the view state, until its coroutine is cancelled.
 */
package app.premium

internal suspend fun statePolling(viewModel: SubscriptionViewModel) {
    while (true) {
        kotlinx.coroutines.delay(2000L)
        val current = viewModel.viewState.value
        viewModel.setViewState(current.copy(isLoading = !current.isLoading))
    }
}
