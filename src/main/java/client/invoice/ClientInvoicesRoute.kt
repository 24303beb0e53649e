/*
 * Shows one client's invoices for a period. The route reads the view model's state, sends one
 * filter event built from the navigation argument, and hands the loaded groups to a page. The page
 * draws back and title above a lazy list of group headers and invoice rows, and its per-invoice
 * callback sends InvoiceClicked back.
 */
package client.invoice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.expense.screen.NavigationActionHandler
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto
import invoice.search.InvoiceGroupHeader
import invoice.search.InvoiceItemsContent

/** Route client_invoices (a client tapped in the report): the client's invoices in the report's period, by year. */
@Composable
fun ClientInvoicesRoute(navController: NavHostController, arg: ClientInvoicesArg?, viewModel: ClientInvoicesViewModel = hiltViewModel()) {
    // The cast throws if the view model emits any other state type.
    val state = viewModel.viewState.collectAsState().value as ClientInvoicesState
    // Keyed on arg, so the filter reloads only when a different argument arrives, not on each
    // recomposition. A null arg still sends an event with every field null.
    LaunchedEffect(arg) {
        viewModel.onEvent(InvoicesFilterSelected(arg?.periodId, arg?.startDate, arg?.endDate, arg?.client?.id, arg?.excludedClientIds))
    }
    InvoiceGroupsPage(navController, arg?.client?.name, state.invoiceGroups) { viewModel.onEvent(InvoiceClicked(it)) }
}

/** A drill-down page: back, the title, the invoice groups; a row opens the invoice, its delete action goes to onDelete. */
@Composable
fun InvoiceGroupsPage(navController: NavHostController, title: String?, groups: List<*>, onDelete: (InvoiceDto) -> Unit) = Column {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton({ navController.popBackStack() }) { Text("<") }
        Text(title.orEmpty(), Modifier.padding(12.dp))
    }
    LazyColumn(Modifier.weight(1f)) {
        // Entries that are not InvoiceGroupDto are dropped. Each group adds one header plus one
        // item per invoice, so groups of 3 and 1 invoices give 6 items.
        groups.filterIsInstance<InvoiceGroupDto>().forEach { group ->
            item { InvoiceGroupHeader(group)(this) }
            // Built once per group and shared by its rows; a row tap goes through
            // NavigationActionHandler kind 2.
            val content = InvoiceItemsContent(group, { NavigationActionHandler(navController, 2)(it) }, onDelete)
            // Null items count as zero rows, leaving the header on its own.
            items((group.items ?: emptyList()).size) { content(this, it) }
        }
    }
}
