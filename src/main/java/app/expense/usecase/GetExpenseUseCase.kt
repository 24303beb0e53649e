package app.expense.usecase

import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class GetExpenseUseCase(
    val repository: ExpenseRepository,
) : UiHelpers<GetExpenseParams, Expense>() {
    override suspend fun transformFlow(flowCollector: FlowCollector<Expense>, value: GetExpenseParams) {
        val expense = repository.dao.getExpense(value.id)
        // Forwards every value of the dao flow. The call finishes only when that flow completes.
        flowCollector.emitAll(expense)
    }
}
