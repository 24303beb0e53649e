/*
 * Holds an AccountState as view state, starting from AccountState(null), and turns actions into
 * tasks launched on this view model. applyState matches the action's type and launches a task
 * bound to this view model, calling hideLoading first for every kind except SubmitAction.
 * handleEvent replaces the view state with a new AccountState built from the event's email.
 */
package app.account

import app.ui.state.BaseViewModel
import app.ui.state.UiState
import app.auth.AuthResultFlow as MerchantRankingUseCase
import app.auth.AuthStateObserver as RankingEngineRepository

class StateMachineViewModel(
    val repository: RankingEngineRepository,
    val fetchUseCase: MerchantRankingUseCase,
    val createUseCase: MerchantRankingUseCase,
    val updateUseCase: MerchantRankingUseCase
) : BaseViewModel<UiState, AccountState, Any>() {

    init {
        applyState(SharedDefault.INSTANCE)
    }

    override fun createInitialState(): UiState {
        return AccountState(null)
    }

    override fun handleEvent(event: AccountState) {
        if (event !is AccountState) {
            throw NoWhenBranchMatchedException()
        } else {
            // This throws ClassCastException when the state is another UiState type. The new state
            // keeps only the event's e-mail.
            val current = viewState.value as AccountState
            setViewState(AccountState(event.email))
        }
    }

    fun applyState(value: Any) {
        // A value that is not a ViewAction fails this cast, and a ViewAction of none of the four
        // listed types throws in the else branch; the value dispatched from init follows the same
        // rules.
        val action = value as ViewAction
        when (action) {
            is StartAction -> {
                hideLoading()
                launch(StartTask(this))
            }
            is SubmitAction -> launch(SubmitTask(this, action.value))
            is CollectAction -> {
                hideLoading()
                launch(CollectFlowAction(this))
            }
            is LoadAction -> {
                hideLoading()
                launch(LoadTask(this, action.value))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
