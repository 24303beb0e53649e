package app.expense.screen

import app.expense.usecase.ExpenseOperation
import app.ui.state.BaseViewModel

/**
 * The expense search screen's view model (binding 29): expenseUseCase searches (kind 2) and
 * expenseRepository takes the expense a row hands back (kind 0), as in InvoiceSearchViewModel.
 */
class SearchExpenseViewModel(
    val expenseUseCase: ExpenseOperation,
    val expenseRepository: ExpenseOperation,
) : BaseViewModel<SearchExpenseState, Any, Any>() {

    init {
        // Searches with an empty keyword at creation so the groups load before any typing.
        launchCollection { LoadExpensesSuspendLambda(this@SearchExpenseViewModel, "") }
    }

    /** Searches the expenses' merchants for the typed keyword. */
    fun search(query: String) = launchCollection { LoadExpensesSuspendLambda(this@SearchExpenseViewModel, query) }

    override fun createInitialState() = SearchExpenseState(isScreenFirstLaunch = true, expenseGroups = emptyList())

    override fun handleEvent(event: Any) {
        when (event) {
            is ExpenseGroupsLoadedState -> setViewState(viewState.value.copy(expenseGroups = event.expenseGroups))

            is CreateExpenseEvent -> launchCollection {
                collectFlow(expenseRepository.createFlow(event.expense), { }, { }) // EventHandlerLambda(4) and (5), no-ops
            }
        }
    }
}
