package invoice.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.invoices.openInvoice
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** Search invoices (route search_invoice): the keyword field and the invoices found, grouped by year. */
@Composable
fun SearchInvoiceScreen(navController: NavHostController, viewModel: InvoiceSearchViewModel = hiltViewModel()) {
    val state by viewModel.viewState.collectAsState()
    var query by remember { mutableStateOf("") }
    LaunchedEffect(Unit) { if (state.isScreenFirstLaunch) viewModel.sendEvent(FirstLaunchDone) }
    Column(Modifier.fillMaxSize()) {
        OutlinedTextField(query, { query = it; viewModel.handleEffect(SearchQueryChanged(it)) }, Modifier.fillMaxWidth().padding(8.dp),
            placeholder = { Text(stringResource(R.string.search)) }, singleLine = true)
        LazyColumn(Modifier.weight(1f)) {
            state.invoiceGroups.forEach { group ->
                item { InvoiceGroupHeader(group)(this) }
                val content = InvoiceItemsContent(group, { openInvoice(navController, it) }, { viewModel.handleEffect(NavigateToInvoice(it)) })
                items((group.items ?: emptyList()).size) { content(this, it) }
            }
        }
    }
}
