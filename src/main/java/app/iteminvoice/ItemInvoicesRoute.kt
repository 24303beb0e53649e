package app.iteminvoice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import client.invoice.InvoiceGroupsPage

/** Route item_invoices (an item tapped in the report): the invoices holding the item in the report's period, by year. */
@Composable
fun ItemInvoicesRoute(navController: NavHostController, arg: ItemInvoicesArg?, viewModel: ItemInvoicesViewModel = hiltViewModel()) {
    val state = viewModel.viewState.collectAsState().value as ItemInvoicesState
    LaunchedEffect(arg) {
        viewModel.onAction(LoadInvoices(arg?.periodId, arg?.startDate, arg?.endDate, arg?.item?.id, arg?.excludedItemsIds))
    }
    InvoiceGroupsPage(navController, arg?.item?.name, state.invoiceGroups) { viewModel.onAction(InvoiceSelected(it)) }
}
