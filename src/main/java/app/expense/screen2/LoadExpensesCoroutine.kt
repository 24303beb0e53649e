/*
 * Builds an expense query window, fetches a result flow from the use case, and passes each result
 * to onExpensesLoaded.
 */
package app.expense.screen2

import co.garrebex.base.data.local.dto.invoice.PeriodDto
import app.expense.usecase.ExpenseSearchParams

suspend fun loadExpensesCoroutine(
    startDate: Long?,
    endDate: Long?,
    period: PeriodDto?,
    viewModel: DocumentScanViewModel
) {
    var startDateVal = startDate
    var endDateVal = endDate
    // Relative periods are counted back from now
    if (period?.id in listOf("last_7_days", "last_30_days", "last_60_days")) {
        // For example, with 7 days: start is local midnight seven days ago and end is now. If days
        // is null, start becomes null.
        startDateVal = period?.days?.let { java.time.LocalDate.now().minusDays(it).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() }
        endDateVal = System.currentTimeMillis()
    }
    val expenses = viewModel.getExpensesUseCase(
        ExpenseSearchParams(
            startDate = startDateVal,
            endDate = endDateVal
        )
    )
    // The callback receives the caller's original dates, not the computed window.
    viewModel.collectFlow(expenses, { result ->
        viewModel.onExpensesLoaded(
            result = result,
            period = period,
            startDate = startDate,
            endDate = endDate
        )
    }, { })
}
