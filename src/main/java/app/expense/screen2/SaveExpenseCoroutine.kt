/*
 * Saves one expense through the use case, giving collectFlow empty handlers for both outcomes.
 */
package app.expense.screen2

import co.garrebex.base.data.local.dto.expense.ExpenseDto

suspend fun saveExpenseCoroutine(
    viewModel: DocumentScanViewModel,
    expense: ExpenseDto,
) {
    val result = viewModel.saveExpenseUseCase(expense)
    viewModel.collectFlow(result, { }, { })
}
