/*
 * A UiEvent that holds a single ExpenseDto, fixed at construction.
 */
package app.expense.screen

import app.premium.UiEvent
import co.garrebex.base.data.local.dto.expense.ExpenseDto

class CreateExpenseEvent(
    val expense: ExpenseDto
) : UiEvent()
