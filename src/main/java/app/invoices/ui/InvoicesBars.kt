package app.invoices.ui

import V.content
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.estimates.GroupListContent
import app.estimates.HostComposable
import app.estimates.NavContentComposable
import app.estimates.ui.TopBarActions
import app.expense.screen.LazyListBuilder
import app.nav.graph.y_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import list.GroupListWithCreate

// The invoices list's parts that the first commit's shared list code (HostComposable, NavContentComposable,
// GroupListContent, pages.PageContent) calls with its composer.

/**
 * The invoices list's top bar (HostComposable 5 is its slot, NavContentComposable 2 its restart scope): its actions row,
 * HostComposable 4 (the premium button unless premium, search), at the end.
 */
fun ScreenTopBar(navController: y_2, isPremium: Boolean, composer: Composer?, changed: Int) {
    val group = composer!!.startRestartGroup(-1583529283)
    group.content { TopBarActions { HostComposable(navController, isPremium, 4)(currentComposer, 0) } }
    group.endRestartGroup()?.updateScope(NavContentComposable(navController, isPremium, changed, 2))
}

/**
 * A page of the invoices list: the invoices grouped by year (LazyListBuilder 6, the invoice list its searches leave:
 * each year's sticky header over its rows; a row opens or deletes its invoice) under New invoice; GroupListContent 1 is
 * its restart scope.
 */
fun InvoiceListContent(onCreate: () -> Unit, onItemClick: (Any?) -> Unit, onDeleteItemClick: (Any?) -> Unit, groups: List<Any?>, composer: Composer?, changed: Int) {
    val group = composer!!.startRestartGroup(-1778599654)
    group.content {
        GroupListWithCreate(R.string.new_invoice, onCreate) { LazyListBuilder(groups, onItemClick, onDeleteItemClick, 6)(this) }
    }
    group.endRestartGroup()?.updateScope(GroupListContent(onCreate, onItemClick, onDeleteItemClick, groups, changed, 1))
}
