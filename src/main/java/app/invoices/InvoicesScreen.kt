package app.invoices

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.auth.ui.NavigateActions
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import invoice.search.InvoiceGroupHeader
import invoice.search.InvoiceItemsContent
import kotlinx.serialization.json.Json

// The tabs: label, status asked of the use case, and whether the unpaid ones are split to the overdue.
private val tabs = listOf(Triple(R.string.all, null, false), Triple(R.string.paid, PaymentStatus.PAID.value, false),
    Triple(R.string.unpaid, PaymentStatus.UNPAID.value, false), Triple(R.string.overdue, PaymentStatus.UNPAID.value, true))

// The relative periods InvoicesViewModel counts back from now; null is all time.
private val periods = listOf(null, "last_7_days", "last_30_days", "last_60_days")

// Opens the invoice's detail.
fun openInvoice(navController: NavHostController, invoice: InvoiceDto) =
    navController.navigate("invoice_info?parametersArg=" + Uri.encode(Json.encodeToString(InvoiceDto.serializer(), invoice)))

/** The invoices list (route invoices_screen): status tabs, search, period filter, invoices grouped by year, new invoice. */
@Composable
internal fun InvoicesScreen(navController: NavHostController, viewModel: InvoicesViewModel = hiltViewModel()) {
    val state by viewModel.viewState.collectAsState()
    val invoicesState = state as InvoicesState
    var tab by remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) { if (invoicesState.isScreenFirstLaunch) viewModel.sendEvent(ClearFiltersEvent) }
    fun fetch(newTab: Int, periodId: String?) {
        tab = newTab
        viewModel.dispatchEffect(FetchInvoicesAction(tabs[newTab].second, periodId, null, null, tabs[newTab].third))
    }
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            TabRow(selectedTabIndex = tab) {
                tabs.forEachIndexed { i, t -> Tab(selected = tab == i, onClick = { fetch(i, invoicesState.periodId) }, text = { Text(stringResource(t.first)) }) }
            }
            Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                IconButton(NavigateActions(navController, 20)) { Icon(Icons.Default.Search, stringResource(R.string.search)) }
                periods.forEach { p ->
                    FilterChip(selected = invoicesState.periodId == p, onClick = { fetch(tab, p) }, modifier = Modifier.padding(4.dp),
                        label = { Text(p?.filter(Char::isDigit)?.let { "$it " + stringResource(R.string.days) } ?: stringResource(R.string.all)) })
                }
            }
            LazyColumn(Modifier.weight(1f)) {
                invoicesState.invoiceGroups.forEach { group ->
                    item { InvoiceGroupHeader(group)(this) }
                    val content = InvoiceItemsContent(group, { openInvoice(navController, it) }, { viewModel.dispatchEffect(InvoiceSelected(it)) })
                    items((group.items ?: emptyList()).size) { content(this, it) }
                }
            }
        }
        FloatingActionButton(onClick = NewInvoiceNavigation(navController, invoicesState, 0), modifier = Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
            Text(stringResource(R.string.new_invoice), Modifier.padding(horizontal = 16.dp))
        }
    }
}
