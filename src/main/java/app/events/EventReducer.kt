/*
 * A view model for the expense screen whose state starts with its flag set to true and clears it
 * on the first event of any kind. Saving wraps a record's fields into a SaveExpenseAction and
 * hands it to launchCollection.
 */
package app.events

import app.expense.usecase.ExpenseOperation
import app.ui.state.BaseViewModel

class EventReducer(val dispatcher: ExpenseOperation) :
    BaseViewModel<ExpenseUiState, ExpenseEvent, Any>() {

    override fun createInitialState(): ExpenseUiState {
        return ExpenseUiState(true)
    }

    override fun handleEvent(event: ExpenseEvent) {
        // Any event clears the initial flag of the current state.
        setState(viewState.value.copy(false))
    }

    fun submitRecord(record: SaveExpenseRecord) {

        // Destructuring binds by component position, so reordering SaveExpenseRecord's properties
        // silently changes which value reaches each argument.
        val (previousViewModel, date, amount, tax, title, categoryId, navigator) = record
        launchCollection(this, SaveExpenseAction(this,
            previousViewModel,
            date,
            amount,
            tax,
            title,
            categoryId,
            navigator))

    }

    /**
     * Builds the record positionally from the form values and routes it through submitRecord.
     */
    fun createExpense(merchant: String, date: Long?, tax: Double?, total: Double?, attachment: String, notes: String, navigator: androidx.navigation.NavHostController) =
        submitRecord(SaveExpenseRecord(merchant, date, tax, total, attachment, notes, navigator))
}
