/*
 * Forwards the chosen period and date range to the apply callback, then calls the dismiss
 * callback, strictly in that order.
 */
package app.invoice.form2

import co.garrebex.base.data.local.dto.invoice.PeriodDto

internal class PeriodApplyLambda(
    private val onApply: (PeriodDto?, Long?, Long?) -> Unit,
    private val onDismissRequest: () -> Unit
    ) : Function3<PeriodDto?, Long?, Long?, Unit> {
    override fun invoke(period: PeriodDto?, startDate: Long?, endDate: Long?) {
        this.onApply(period, startDate, endDate)
        this.onDismissRequest()
    }
}
