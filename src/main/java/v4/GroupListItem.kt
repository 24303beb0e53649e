/*
 * Draws the invoice group section of the report as a lazy list item. It reads the current page
 * from the shared pager state and picks one of three ReportsState lists: by invoice, by sale or by
 * paid. kind 0 uses the client lists with ClientInvoiceSection. Any other kind uses the item lists
 * with imageStrip. Both aliases name the same ReportPages.
 */
package v4

import android.content.Context
import androidx.compose.runtime.IntState as ParcelableSnapshotMutableIntState
import app.ui.utils.DimenUtils
import app.report.ReportPages as AppHelpers
import app.report.ReportsState
import app.report.ReportPages as InvoiceScreens
import G.e
import V.*

class GroupListItem(
    val context: Context,
    val pagerState: G.B_2,
    val viewState: ReportsState,
    val kind: Int,
) : Function3<androidx.compose.foundation.lazy.a_2, V.o_2, Int, Unit> {
    // Shows the invoice groups for the page currently selected in the pager
    override fun invoke(item: androidx.compose.foundation.lazy.a_2, composer: V.o_2, changed: Int) {
        // The list starts empty and stays empty for any page other than 0, 1 or 2, so the section
        // then receives no groups.
        var list: List<*> = emptyList<Any?>()
        when (kind) {
            0 -> {
                // Masking with 0x51 keeps bits 0, 4 and 6 of changed, and the test holds only when
                // bit 4 alone is set. For example, changed 16 masks to 16 and passes, while 17
                // masks to 17 and fails. composer.B() must also be true for only composer.P() to
                // run.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // Built on i0.i_2.a from 12 and 20, each scaled by DimenUtils.scaledDp against
                    // this composer, with 0.0f in the other two positions and 5 as the last
                    // argument.
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        i0.i_2.a,
                        0.0f,
                        DimenUtils.scaledDp(12, composer),
                        0.0f,
                        DimenUtils.scaledDp(20, composer),
                        5,
                    )
                    // The page comes from pagerState.e.c, which must be an IntState or the cast
                    // throws ClassCastException.
                    val page = (this.pagerState.e.c as ParcelableSnapshotMutableIntState).e()
                    if (page == 0) {
                        list = this.viewState.clientInvoiceGroupsByInvoice
                    } else if (page == 1) {
                        list = this.viewState.clientInvoiceGroupsBySale
                    } else if (page == 2) {
                        list = this.viewState.clientInvoiceGroupsByPaid
                    }
                    InvoiceScreens.ClientInvoiceSection(
                        context = this.context,
                        modifier = modifier,
                        groups = list,
                        composer = composer,
                        changed = 520,
                        changedNext = 0,
                    )
                }
            }
            else -> {
                // Same skip test and modifier as kind 0; only the three lists and the called
                // function differ.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.m(
                        i0.i_2.a,
                        0.0f,
                        DimenUtils.scaledDp(12, composer),
                        0.0f,
                        DimenUtils.scaledDp(20, composer),
                        5,
                    )
                    val page = (this.pagerState.e.c as ParcelableSnapshotMutableIntState).e()
                    if (page == 0) {
                        list = this.viewState.itemInvoiceGroupsByInvoice
                    } else if (page == 1) {
                        list = this.viewState.itemInvoiceGroupsBySale
                    } else if (page == 2) {
                        list = this.viewState.itemInvoiceGroupsByPaid
                    }
                    AppHelpers.imageStrip(
                        context = this.context,
                        modifier = modifier,
                        groups = list,
                        composer = composer,
                        changed = 520,
                        changedNext = 0,
                    )
                }
            }
        }
    }
}
