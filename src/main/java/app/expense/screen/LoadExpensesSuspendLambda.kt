package app.expense.screen

import app.expense.usecase.ExpenseSearchParams

/** Searches the expenses for [query] and hands every emitted list to the view model. */
suspend fun `LoadExpensesSuspendLambda`(viewModel: SearchExpenseViewModel, query: String) {
    // Every list the flow emits reaches the view model as ExpenseGroupsLoadedState, through
    // ViewModelActionHandler index 1.
    val expenses = viewModel.expenseUseCase.createFlow(ExpenseSearchParams(keyword = query))
    viewModel.collectFlow(
        expenses,
        ViewModelActionHandler(viewModel, 1),
        { } // EventHandlerLambda(5), a no-op
    )
}
