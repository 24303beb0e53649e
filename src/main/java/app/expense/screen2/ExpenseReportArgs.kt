/*
 * Bundles expense groups, an optional period and optional start and end times as an ExpenseAction.
 */
package app.expense.screen2

import co.garrebex.base.data.local.dto.invoice.PeriodDto

class ExpenseReportArgs(val expenseGroups: List<Any>, val period: PeriodDto?,
                        val startTime: Long?, val endTime: Long?) : ExpenseAction
