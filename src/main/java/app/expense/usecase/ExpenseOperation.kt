/*
 * Runs one expense repository action for each value passed to transformFlow, chosen once by the
 * operation code given at construction. Delete and insert convert the incoming DTO to an entity,
 * call the dao, then emit Unit. Search instead forwards every dao result through a
 * MappingFlowCollector to the same collector.
 */
package app.expense.usecase

import app.datastore.flow.MappingFlowCollector
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.expense.toExpenseEntity
import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ExpenseOperation(
    val repository: ExpenseRepository,
    val operation: Int,
) : UiHelpers<Any, Any?>() {
    override suspend fun transformFlow(flowCollector: FlowCollector<Any?>, value: Any) {
        // 0: delete, 1: delete by id, 2: search, otherwise: insert
        when (operation) {
            // Each value is cast to the type its operation code expects, so pairing a code with
            // another params type throws ClassCastException before the dao is reached.
            0 -> deleteExpense(flowCollector, value as ExpenseDto)
            1 -> deleteExpenseById(flowCollector, value as DeleteByIdParams)
            2 -> getExpenses(flowCollector, value as ExpenseSearchParams)
            else -> insertExpense(flowCollector, value as InsertExpenseParams)
        }
    }

    suspend fun deleteExpense(flowCollector: FlowCollector<Any?>, expense: ExpenseDto) {
        repository.dao.delete(expense.toExpenseEntity())
        // Unit is emitted only after the dao call returns, so a delete that throws emits nothing.
        flowCollector.emit(Unit)
    }

    suspend fun deleteExpenseById(flowCollector: FlowCollector<Any?>, params: DeleteByIdParams) {
        repository.dao.deleteExpenseById(params.id)
        flowCollector.emit(Unit)
    }

    suspend fun insertExpense(flowCollector: FlowCollector<Any?>, params: InsertExpenseParams) {
        repository.dao.insert(params.expense.toExpenseEntity())
        flowCollector.emit(Unit)
    }

    private suspend fun getExpenses(flowCollector: FlowCollector<Any?>, params: ExpenseSearchParams) {
        val items = repository.dao.getExpenses(
            startDate = params.startDate,
            endDate = params.endDate,
            keyword = params.keyword
        )
        items.collect(MappingFlowCollector(flowCollector, 11))
    }
}
