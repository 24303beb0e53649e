package app.estimates

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.EstimateStatus
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.coroutines.CoroutineScope
import list.ListCallbacks
import model.StatusOption
import kotlin.coroutines.Continuation

// The names the first commit's estimates list (ListScreenContent, HostComposable, PagerPageCallback) gives the parts
// that stand nowhere in it, written from those calls.

/** The status tabs of the estimates list: all, unconverted, converted (the status FetchEstimatesSuspendLambda asks for). */
val estimateTabs: List<Any> = listOf(StatusOption(R.string.all, null), StatusOption(R.string.unconverted, EstimateStatus.UNCONVERTED.value),
    StatusOption(R.string.converted, EstimateStatus.CONVERTED.value))

/** The periods of the period sheet: all time, or the days back from now FetchEstimatesSuspendLambda counts. */
val estimatePeriods = listOf(PeriodDto("all_time", R.string.all_time), PeriodDto("last_7_days", R.string.last_7_days, days = 7),
    PeriodDto("last_30_days", R.string.last_30_days, days = 30), PeriodDto("last_60_days", R.string.last_60_days, days = 60))

/** What the estimates list's pages do with a row: open the estimate, delete it. */
class EstimatesCallbacks(val onItemClick: (EstimateDto) -> Unit, val onDeleteItemClick: (EstimateDto) -> Unit) : ListCallbacks

/** The tab click of a list (ListScreenContent): PagerPageCallback scrolls the pager to the tab's page (kind 0 estimates, 1 invoices). */
internal typealias TabClickAction = PagerPageCallback

/** The estimate groups, under the name ListScreenContent reads them by. */
val EstimatesState.items: List<Any> get() = estimateGroups

/** RetryLoadCoroutine in its decompiled constructor form (the continuation is null: each launch starts afresh). */
@Suppress("UNUSED_PARAMETER")
internal fun RetryLoadCoroutine(pagerState: G.B_2, page: Int, continuation: Continuation<*>?): suspend (CoroutineScope) -> Unit =
    app.report.RetryLoadCoroutine(pagerState, page)

/** The estimates top bar's icon (HostComposable 1): search. */
object EstimateToolbarContent {
    val icon: @Composable () -> Unit = { Icon(Icons.Default.Search, stringResource(R.string.search)) }
}
