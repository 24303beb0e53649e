/*
 * Wraps a single expense DTO as an ExpenseCommand and carries no other data.
 */
package app.expense.screen2

import co.garrebex.base.data.local.dto.expense.ExpenseDto

class ExpenseDeleted(val expense: ExpenseDto) : ExpenseCommand
