package app.expense.screen

import app.ui.state.UiState

/**
 * UI state holding a first-launch flag and the expense groups that renderer case 0 lists.
 */
public data class SearchExpenseState(public val isScreenFirstLaunch: Boolean, public val expenseGroups: List<Any?>) : UiState()
