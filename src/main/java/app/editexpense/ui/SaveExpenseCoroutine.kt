/*
 * Builds an ExpenseDto from the edited fields with US currency and the current time. It wraps the
 * DTO in insert parameters and passes the repository's resulting flow to the view model's
 * collectFlow, along with a navigation handler. The view model hands this object to
 * launchCollection as a suspend function of a CoroutineScope.
 */
package app.editexpense.ui

import app.expense.usecase.InsertExpenseParams
import androidx.navigation.NavController
import app.expense.screen.NavigationActionHandler
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.invoice.InvoiceCurrency
import kotlinx.coroutines.CoroutineScope

/** Inserts the edited expense and lets the view model collect the resulting flow. */
class SaveExpenseCoroutine(
        private val viewModel: ExpenseViewModel,
        private val expenseId: Long?,
        private val title: String,
        private val categoryId: Long?,
        private val amount: Double?,
        private val tax: Double?,
        private val description: String?,
        private val reference: String?,
        private val budgetId: Long?,
        private val navigator: NavController
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
      // The timestamp is read when invoke runs, not when this object is built. If the
      // NavController is not a NavHostController, the cast throws ClassCastException.
      viewModel.collectFlow(viewModel.repository.createFlow(InsertExpenseParams(ExpenseDto(expenseId, title, categoryId, amount, tax, description, reference, InvoiceCurrency.US.value, budgetId, System.currentTimeMillis()))), NavigationActionHandler(navigator as androidx.navigation.NavHostController, 3), { } /* EventHandlerLambda(9), a no-op */)
   }
}
