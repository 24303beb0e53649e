/*
 * Fills a lazy column for the report with four items in a fixed order. One pager state instance is
 * shared by GroupListItem, PagerSectionItem and ReportContentItem, so the page GroupListItem reads
 * is the same one the other two receive. kind 0 passes 0 to each item, and any other kind passes
 * 1.
 */
package v4

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import app.report.ReportsState

class ReportLazyColumnContent(
    val viewState: ReportsState,
    val context: Context,
    pagerState: G.E_2,
    val scope: zb.D_2,
    val content: Function1<*, Unit>,
    val kind: Int,
) : Function1<LazyListScope, Unit> {
    /**
     * The G.E_2 constructor argument is kept under the G.B_2 type, which is the type the items
     * take.
     */
    val pagerState: G.B_2 = pagerState

    // Adds the summary, group list, pager section and report content items to the lazy column
    override fun invoke(lazyColumn: LazyListScope) {
        when (kind) {
            0 -> {
                // Each item is wrapped by d0.b_2 with its own integer constant and true; the other
                // branch uses different constants for the same four items.
                D.h_2.e(lazyColumn, d0.b_2(-1643656213, SalesSummaryItem(viewState, 0), true))
                D.h_2.e(lazyColumn, d0.b_2(-819527070, GroupListItem(context, pagerState, viewState, 0), true))
                D.h_2.e(lazyColumn, d0.b_2(1652252963, PagerSectionItem(0, pagerState, scope), true))
                D.h_2.e(lazyColumn, d0.b_2(-170934300, ReportContentItem(pagerState, viewState, content, 0), true))
            }
            else -> {
                D.h_2.e(lazyColumn, d0.b_2(59961131, SalesSummaryItem(viewState, 1), true))
                D.h_2.e(lazyColumn, d0.b_2(-104466142, GroupListItem(context, pagerState, viewState, 1), true))
                D.h_2.e(lazyColumn, d0.b_2(-808329117, PagerSectionItem(1, pagerState, scope), true))
                D.h_2.e(lazyColumn, d0.b_2(-1512192092, ReportContentItem(pagerState, viewState, content, 1), true))
            }
        }
    }
}
