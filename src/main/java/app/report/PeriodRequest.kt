/*
 * Acts as a reports event carrying a context, a period id and optional start and end dates.
 */
package app.report

import android.content.Context

class PeriodRequest(
    val context: Context,
    val periodId: String?,
    val startDate: Long?,
    val endDate: Long?
) : ReportsEvent {
}
