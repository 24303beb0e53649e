package app.expense.screen

import co.garrebex.base.data.local.dto.expense.ExpenseGroupDto

/**
 * UI state holding the expense group list passed in at construction.
 */
class ExpenseGroupsLoadedState(
    val expenseGroups: List<ExpenseGroupDto>
) : UiState
