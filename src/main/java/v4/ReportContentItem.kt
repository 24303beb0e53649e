package v4

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import app.report.ReportPages
import app.report.ReportsState
import V.content

/**
 * The group rows of the client (kind 0) or item report (ReportLazyColumnContent's last item): one pager page per
 * grouping (by invoices, by sales, by paid, as the tabs above pick); a row opens [content] with its client or item.
 */
class ReportContentItem(
    val pagerState: G.B_2,
    val viewState: ReportsState,
    val content: Function1<*, Unit>,
    val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) = composer.content {
        HorizontalPager(pagerState, userScrollEnabled = false, verticalAlignment = Alignment.Top) { page ->
            if (kind == 0) {
                val groups = listOf(viewState.clientInvoiceGroupsByInvoice, viewState.clientInvoiceGroupsBySale, viewState.clientInvoiceGroupsByPaid)[page]
                ReportPages.ClientInvoiceGroupList(groups, page, content, currentComposer, 0, 0)
            } else {
                val groups = listOf(viewState.itemInvoiceGroupsByInvoice, viewState.itemInvoiceGroupsBySale, viewState.itemInvoiceGroupsByPaid)[page]
                ReportPages.invoiceGroupList(groups, page, content, currentComposer, 0, 0)
            }
        }
    }
}
