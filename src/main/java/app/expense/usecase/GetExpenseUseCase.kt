package app.expense.usecase

import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector
import app.datastore.flow.MappingFlowCollector

class GetExpenseUseCase(
    val repository: ExpenseRepository,
) : UiHelpers<GetExpenseParams, Any?>() {
    override suspend fun transformFlow(flowCollector: FlowCollector<Any?>, value: GetExpenseParams) {
        val expense = repository.dao.getExpense(value.id)
        // Maps every value of the dao flow to its DTO (init() for none). The call finishes only when that flow completes.
        expense.collect(MappingFlowCollector(flowCollector, 10))
    }
}
