/*
 * Wraps the expense DTO that an insert converts to an entity.
 */
package app.expense.usecase

import co.garrebex.base.data.local.dto.expense.ExpenseDto

data class InsertExpenseParams(
    val expense: ExpenseDto,
) {
    override fun toString(): String = "Params(expense=$expense)"
}
