package v4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.report.ReportTabs
import app.report.RetryLoadCoroutine
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.coroutines.launch
import V.content

/**
 * The tabs over the groups of the client (kind 0) or item report (ReportLazyColumnContent's third item): by invoices,
 * by sales, by paid; a tap scrolls the pager to its page (RetryLoadCoroutine).
 */
class PagerSectionItem(val kind: Int, val pagerState: G.B_2, val scope: zb.D_2) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) = composer.content {
        val tabs = listOf(stringResource(R.string.invoices), stringResource(R.string.sales), stringResource(R.string.paid))
        ReportTabs(tabs, pagerState.currentPage) { page -> scope.launch(block = RetryLoadCoroutine(pagerState, page)) }
    }
}
