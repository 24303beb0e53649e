/*
 * Carries an expense for the view model to store in its state.
 */
package expense.viewmodel

import co.garrebex.base.data.local.dto.expense.ExpenseDto

class ExpenseSelected(val expense: ExpenseDto) : ExpenseEvent
