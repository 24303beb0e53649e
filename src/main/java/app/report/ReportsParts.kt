package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Share
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.account.ActionLambda
import co.garrebex.base.data.local.dto.invoice.ClientInvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.ItemInvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import V.content
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The report screen's parts that ReportsContent and HorizontalPagerContent name.

typealias ExportOptionAction = FormatSelectAction
typealias DataExporter = InvoiceReportViewModel
typealias ReportsPage = HorizontalPagerContent

object ReportsComposables {
    val exportIcon: ImageVector get() = Icons.Outlined.Share
}

/** The report's pages: the summary (totals and the line chart), then clients and items ranked. */
object ReportPages {
    fun EmptyState(viewState: ReportsState, composer: Composer, changed: Int) = composer.content {
        val context = LocalContext.current
        LazyColumn { ActionLambda(viewState, context, 11)(this) }
    }

    fun ClientSelectionScreen(viewState: ReportsState, onClientSelected: (Any) -> Unit, composer: Composer, changed: Int, changedNext: Int) =
        composer.content { GroupsPage(viewState, 0, onClientSelected) }

    fun viewStateScreen(viewState: ReportsState, callback: (Any) -> Unit, composer: Composer, changed: Int, changedNext: Int) =
        composer.content { GroupsPage(viewState, 1, callback) }
}

/** Clients (kind 0) or items ranked by number of invoices, sales or paid; a row opens its invoices. */
@Composable
fun GroupsPage(viewState: ReportsState, kind: Int, onSelect: (Any) -> Unit) {
    val by = remember { mutableIntStateOf(0) }
    val groups: List<Any> = if (kind == 0) listOf(viewState.clientInvoiceGroupsByInvoice, viewState.clientInvoiceGroupsBySale, viewState.clientInvoiceGroupsByPaid)[by.intValue]
        else listOf(viewState.itemInvoiceGroupsByInvoice, viewState.itemInvoiceGroupsBySale, viewState.itemInvoiceGroupsByPaid)[by.intValue]
    LazyColumn {
        item { Text(stringResource(if (kind == 0) R.string.sale_by_client else R.string.sale_by_item, viewState.quantityTop), Modifier.padding(bottom = 8.dp)) }
        item { ReportTabs(listOf(stringResource(R.string.invoices), stringResource(R.string.sales), stringResource(R.string.paid)), by.intValue) { by.intValue = it } }
        items(groups) { group ->
            val client = group as? ClientInvoiceGroupDto
            val item = group as? ItemInvoiceGroupDto
            val amount = if (by.intValue == 2) client?.totalPaid ?: item!!.getTotalPaid() else client?.total ?: item!!.getTotal()
            Row(Modifier.fillMaxWidth().clickable { onSelect(client?.client ?: item!!.item!!) }.padding(vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.size(12.dp).background(client?.color ?: item?.color ?: Color.Gray, CircleShape))
                Spacer(Modifier.width(8.dp))
                Text(client?.client?.name ?: item?.item?.name.orEmpty(), Modifier.weight(1f))
                Text("%.1f%%".format(client?.percent ?: item?.percent ?: 0.0), Modifier.padding(horizontal = 8.dp))
                Text("%.2f".format(amount))
            }
        }
    }
}

@Composable
fun ReportTabs(items: List<String>, selected: Int, onClick: (Int) -> Unit) = TabRow(selected) {
    items.forEachIndexed { index, title -> Tab(index == selected, { onClick(index) }, text = { Text(title) }) }
}

@Composable
fun PeriodSelector(modifier: Modifier, onClick: () -> Unit, period: PeriodDto?) = Row(
    modifier.fillMaxWidth().background(Color(0xFFF2F4F7), RoundedCornerShape(8.dp)).clickable(onClick = onClick).padding(12.dp),
) { Text(period?.let { stringResource(it.name) }.orEmpty()) }

@Composable
fun ExportReportButton(text: String, icon: ImageVector, onClick: () -> Unit) = Button(onClick) {
    Icon(icon, null)
    Spacer(Modifier.width(8.dp))
    Text(text)
}

/** The period list; a pick hands its id with no dates (the view model works them out from the id). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PeriodSheet(sheetState: SheetState, periods: List<PeriodDto>, selected: PeriodDto?, start: Long?, end: Long?, onDismiss: () -> Unit,
                onPick: (String, Long?, Long?) -> Unit) = ModalBottomSheet(onDismiss, sheetState = sheetState) {
    periods.forEach { period ->
        Text(stringResource(period.name), Modifier.fillMaxWidth().clickable { onPick(period.id, null, null); onDismiss() }
            .background(if (period.id == selected?.id) Color(0xFFE3F2FD) else Color.Transparent).padding(16.dp))
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormatSheet(sheetState: SheetState, onDismiss: () -> Unit, onCsv: () -> Unit, onExcel: () -> Unit) = ModalBottomSheet(onDismiss, sheetState = sheetState) {
    Text(stringResource(R.string.select_format), Modifier.padding(16.dp))
    Text(stringResource(R.string.csv), Modifier.fillMaxWidth().clickable(onClick = onCsv).padding(16.dp))
    Text(stringResource(R.string.excel), Modifier.fillMaxWidth().clickable(onClick = onExcel).padding(16.dp))
}

/** Asks for the address the report goes to. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmailReportSheet(sheetState: SheetState, onDismiss: () -> Unit, onSend: (String) -> Unit) = ModalBottomSheet(onDismiss, sheetState = sheetState) {
    val email = remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        OutlinedTextField(email.value, { email.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.email_address)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
        Button({ onSend(email.value) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.send_report)) }
    }
}
