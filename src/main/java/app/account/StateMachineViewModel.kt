package app.account

import app.ui.state.BaseViewModel
import app.ui.state.UiState
import app.usecase.MerchantRankingUseCase
import app.usecase.RankingEngineRepository

class StateMachineViewModel(
    val repository: RankingEngineRepository,
    val fetchUseCase: MerchantRankingUseCase,
    val createUseCase: MerchantRankingUseCase,
    val updateUseCase: MerchantRankingUseCase
) : BaseViewModel<UiState, RouteKey, Any>() {

    /**
     * Running in init launches StartTask as soon as the view model is built, before any event
     * arrives.
     */
    init {
        applyState(StartAction)
    }

    override fun createInitialState(): UiState {
        return ComposeOnTransactionsApplied(null)
    }

    override fun handleEvent(event: RouteKey) {
        if (event !is RouteKey) {
            throw NoWhenBranchMatchedException()
        } else {
            // This throws ClassCastException when the state is another UiState type. The new state
            // keeps only the event's route.
            val current = viewState.value as ComposeOnTransactionsApplied
            setViewState(ComposeOnTransactionsApplied(event.route))
        }
    }

    fun applyState(value: Any) {
        // A value that is not a ViewAction throws ClassCastException before the when runs.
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
