/*
 * Gives short names to the report screen's pieces and holds its small widgets. There are tabs for
 * the pages, a row showing the current period, and a bottom sheet that asks for an email address
 * and hands it to the caller. The aliases point ReportsContent's names at the view model, the
 * format action and the pager content.
 */
package app.report

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SheetState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The names ReportsContent gives the report screen's parts that stand nowhere in the first commit.

typealias ExportOptionAction = FormatSelectAction
/**
 * The view model both holds the report and runs its export, so the exporter name refers to it.
 */
typealias DataExporter = InvoiceReportViewModel
/**
 * Each report page is drawn by HorizontalPagerContent under this name.
 */
typealias ReportsPage = HorizontalPagerContent

/** The report's composable singletons (PreviewLambdas): the export button's trailing icon. */
object ReportsComposables {
    /**
     * previewLambda0 is only cast to a composable, so the cast cannot be checked. The getter reads
     * it again on every access.
     */
    @Suppress("UNCHECKED_CAST")
    val exportIcon: @Composable () -> Unit get() = PreviewLambdas.previewLambda0 as @Composable () -> Unit
}

/**
 * A tab is shown as selected only when its index equals selected. A tap passes that tab's index to
 * onClick.
 */
@Composable
fun ReportTabs(items: List<String>, selected: Int, onClick: (Int) -> Unit) = TabRow(selected) {
    // The tabs keep the order of items, so index 0 is the first title.
    items.forEachIndexed { index, title -> Tab(index == selected, { onClick(index) }, text = { Text(title) }) }
}

/**
 * Shows the name resource of the period, or an empty text when period is null. A tap on the whole
 * row calls onClick.
 */
@Composable
fun PeriodSelector(modifier: Modifier, onClick: () -> Unit, period: PeriodDto?) = Row(
    modifier.fillMaxWidth().background(Color(0xFFF2F4F7), RoundedCornerShape(8.dp)).clickable(onClick = onClick).padding(12.dp),
) { Text(period?.let { stringResource(it.name) }.orEmpty()) }

/** Asks for the address the report goes to. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EmailReportSheet(sheetState: SheetState, onDismiss: () -> Unit, onSend: (String) -> Unit) = ModalBottomSheet(onDismiss, sheetState = sheetState) {
    // The typed address is remembered inside the sheet, so it starts empty each time the sheet
    // enters composition.
    val email = remember { mutableStateOf("") }
    // The field and the button are stacked 12 dp apart.
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The email keyboard is only a hint to the input method. Any text can still be typed into
        // the field.
        OutlinedTextField(email.value, { email.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.email_address)) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email))
        // The text is passed to onSend exactly as typed.
        Button({ onSend(email.value) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.send_report)) }
    }
}
