package invoiceviews

import V.content
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.estimates.EmptyViewComposable
import app.invoices.InvoicesState
import app.invoices.invoicePeriods
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import list.EmptyListContent
import list.ListTabRow

// The invoices list's parts that app.estimates.ListScreenContent (its invoices variant) calls with its composer.

/** The status tabs and the period filter (ListTabRow) of the invoices list. */
@Suppress("UNUSED_PARAMETER")
internal fun InvoicesTabRow(tabs: List<Any>, currentPage: Int, onTabClick: (Int) -> Unit, onFilterClick: () -> Unit, state: InvoicesState, composer: Composer, changed: Int) =
    composer.content { ListTabRow(tabs, currentPage, onTabClick, onFilterClick, invoicePeriods, state.periodId) }

/** No invoice at all: the title and New invoice; EmptyViewComposable 1 is its restart scope. */
fun EmptyInvoicesState(scope: ColumnScope, onCreate: () -> Unit, composer: Composer?, changed: Int) {
    val group = composer!!.startRestartGroup(-1087284325)
    group.content { scope.EmptyListContent(R.string.invoices, R.string.new_invoice, onCreate) }
    group.endRestartGroup()?.updateScope(EmptyViewComposable(scope, onCreate, changed, 1))
}
