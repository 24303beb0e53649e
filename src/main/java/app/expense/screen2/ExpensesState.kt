/*
 * Holds one snapshot of the expenses screen: the listed groups, plus the chosen period and its
 * optional date bounds.
 */
package app.expense.screen2

import co.garrebex.base.data.local.dto.invoice.PeriodDto
import app.ui.state.UiState

data class ExpensesState(
    val isScreenFirstLaunch: Boolean,
    val expenseGroups: List<ExpenseGroupListParams>,
    val period: PeriodDto?,
    val startDate: Long?,
    val endDate: Long?,
) : UiState()
