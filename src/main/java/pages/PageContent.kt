package pages

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.auth.ui.NavigateActions
import app.estimates.EstimatesCallbacks
import app.estimates.EstimatesState
import app.invoices.InvoicesState
import app.invoices.NewInvoiceNavigation
import app.invoices.ui.InvoiceListContent
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import estimateviews.EstimateGroupList
import invoices.InvoicesCallbacks
import list.ListCallbacks
import list.ListState

/**
 * A page of a list's pager (ListScreenContent hands it to the pager): kind 1 the estimates of the state (New estimate is
 * NavigateActions 7), kind 2 the invoices (New invoice is the list's NewInvoiceNavigation 0). Each page shows the
 * groups the state holds: the list loads the status of the page shown.
 */
class PageContent(val state: ListState, val navController: NavHostController, val callbacks: ListCallbacks, val kind: Int) :
    Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        if (kind == 1) {
            val estimates = callbacks as EstimatesCallbacks
            EstimateGroupList(NavigateActions(navController, 7), estimates.onItemClick, estimates.onDeleteItemClick,
                (state as EstimatesState).estimateGroups, composer, 0)
        } else {
            val invoices = callbacks as InvoicesCallbacks
            val invoicesState = state as InvoicesState
            InvoiceListContent(NewInvoiceNavigation(navController, invoicesState, 0), { invoices.onItemClick(it as InvoiceDto) },
                { invoices.onDeleteItemClick(it as InvoiceDto) }, invoicesState.invoiceGroups, composer, 0)
        }
    }
}
