/*
 * Holds the subscription screen state, which is seeded from the store manager when constructed and
 * then handed to observeCynezaState on an IO coroutine. UI events arrive through onAction, which
 * launches purchase, polling or animator work in viewModelScope. purchaseJob keeps the one polling
 * loop, so a new start or a banner touch cancels the one before it.
 */
package app.premium

import androidx.lifecycle.viewModelScope
import app.logging.Logger
import app.cyneza.CynezaManager
import app.tracing.Tracer
import app.ui.state.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SubscriptionViewModel(
    val cynezaManager: CynezaManager,
) : BaseViewModel<SubscriptionState, UiEffect, Any>() {

    @JvmField
    var config: SubscriptionArg? = null
    /**
     * Holds the running polling job; purchase coroutines are launched without being tracked here.
     */
    var purchaseJob: Job? = null

    /**
     * Copies the store state once so the first frame has the packages already known. Later changes
     * arrive through observeCynezaState.
     */
    init {
        val current = viewState.value
        val kitState = cynezaManager.stateView.value
        setViewState(
            current.copy(
                subscriptionPackages = kitState.subscriptionPackages,
                introSubscriptionPackages = kitState.introSubscriptionPackages,
                purchased = kitState.purchased,
            ),
        )

        viewModelScope.launch(Dispatchers.IO) { observeCynezaState(this@SubscriptionViewModel) }
        Logger.tag("SubscriptionViewModel")
        Tracer.trace()
    }

    override fun onCleared() {
        purchaseJob?.cancel()
    }

    override fun createInitialState(): SubscriptionState = SubscriptionState(
        subscriptionPackages = null,
        introSubscriptionPackages = emptyList(),
        purchased = null,
        isLoading = true,
    )

    override fun handleEvent(event: UiEffect) {
    }

    fun onAction(action: UiEvent) {
        when (action) {
            is StartPolling -> {
                // Cancelling first keeps at most one polling loop alive when StartPolling arrives
                // again.
                purchaseJob?.cancel()
                purchaseJob = viewModelScope.launch { statePolling(this@SubscriptionViewModel) }
            }
            is OnBannerInteractionStart -> {
                purchaseJob?.cancel()
            }
            is ShowPurchaseEvent -> {
                // Each purchase runs in its own untracked coroutine, so a banner touch does not
                // cancel it.
                viewModelScope.launch(Dispatchers.IO) { purchaseFlow(this@SubscriptionViewModel, action) }
            }
            is AnimatorInfo -> {
                viewModelScope.launch(Dispatchers.IO) { onAnimatorInfo(this@SubscriptionViewModel) }
            }
        }
    }
}
