/*
 * A UiState holding the expenseGroups list, whose elements may be null.
 */
package app.expense.screen

import app.ui.state.UiState

class ExpenseGroupsLoadedState(
    val expenseGroups: List<Any?>
) : UiState()
