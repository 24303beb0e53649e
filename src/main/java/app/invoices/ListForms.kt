package app.invoices

import co.garrebex.base.data.local.dto.invoice.PeriodDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The periods of its period sheet: all time, or the days back from now InvoicesViewModel counts. */
val invoicePeriods = listOf(PeriodDto("all_time", R.string.all_time), PeriodDto("last_7_days", R.string.last_7_days, days = 7),
    PeriodDto("last_30_days", R.string.last_30_days, days = 30), PeriodDto("last_60_days", R.string.last_60_days, days = 60))

/** DelayedRefreshCoroutine in its decompiled constructor form (PagerPageCallback 1; the continuation is null). */
@Suppress("UNUSED_PARAMETER")
internal fun DelayedRefreshCoroutine(clearState: G.B_2, index: Int, continuation: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    DelayedRefreshCoroutine(clearState, index)
