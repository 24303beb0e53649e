/*
 * Saves a new expense by building an ExpenseDto from the captured values, with the US currency
 * value and the current time as both timestamps. It then runs the insert flow through
 * EventReducer's dispatcher. The first callback given to collectFlow pops the back stack, and the
 * second does nothing.
 */
package app.events

import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.invoice.InvoiceCurrency
import app.expense.usecase.InsertExpenseParams

class SaveExpenseAction(
    private val viewModel: EventReducer,
    private val title: String,
    private val date: Long?,
    private val tax: Double?,
    private val total: Double?,
    private val attachment: String,
    private val notes: String,
    private val navigator: NavHostController
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The two timestamps come from separate currentTimeMillis calls, so they can differ by a
        // millisecond.
        val expenseDto = ExpenseDto(
            null, this.title, this.date, this.tax, this.total, this.attachment,
            this.notes, InvoiceCurrency.US.value, System.currentTimeMillis(), System.currentTimeMillis()
        )
        val flow = viewModel.dispatcher.createFlow(InsertExpenseParams(expenseDto))
        viewModel.collectFlow(flow, { navigator.popBackStack() }, { })
    }
}
