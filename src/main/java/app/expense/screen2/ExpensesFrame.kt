package app.expense.screen2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledSp
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The names the first commit's expenses frame (ExpenseScreenContent.ExpensesScreen) and scan page
// (ScanReceiptLambda.ExpenseScreen) reach in this package, written from those calls.

/** The app's colours as packed longs (theme.AppFont), as the frame reads its bar and background colours. */
typealias AppFont = theme.AppFont

/** The floating create button's colour. */
val COLOR_PRIMARY = AppColors.primary

/**
 * A screen frame: a title bar (the title, its actions, the leading icon when asked for), the floating button and
 * the content under the bar, on the background colour. Colours come as packed longs (AppFont).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun InvoiceScreen(
    modifier: Modifier,
    onMenuClicked: () -> Unit,
    showLeading: Boolean,
    title: String,
    actions: @Composable () -> Unit,
    navIcon: (@Composable () -> Unit)?,
    actionBarColor: Long,
    backgroundColor: Long,
    navigationIconColor: Color,
    floatingActionContent: Unit,
    floatingActionButton: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(
    modifier,
    topBar = {
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            if (showLeading && navIcon != null) navIcon()
            AppText(title, Modifier.weight(1f), fontSize = scaledSp(20), fontWeight = FontWeight.SemiBold)
            actions()
        }
    },
    floatingActionButton = floatingActionButton,
    containerColor = Color(backgroundColor.toULong()),
    // The content is placed under the bar (the first-commit content ignores the padding it is handed).
    content = { padding -> Box(Modifier.padding(padding)) { content(PaddingValues()) } },
)

/** The premium holder's wrapper around the frame's scan and create controls: it draws them as they are. */
@Composable
fun RevenuCatWarpper(content: @Composable () -> Unit) = content()

/** The bar's scan action, off while the shared view model loads. */
@Composable
fun ScanReceiptButton(isLoading: Boolean, onClick: () -> Unit) =
    TextButton(onClick, enabled = !isLoading) { Text(stringResource(R.string.scan_receipt)) }

/** The scan page's empty state: the expenses tab's (EmptyExpensesScreen). */
@Composable
fun ColumnScope.ExpensesEmptyContent(onCreateExpenseClicked: () -> Unit, onScanReceiptClicked: () -> Unit) =
    EmptyExpensesScreen(onCreateExpenseClicked, onScanReceiptClicked)

/**
 * The scan page's list: the expenses tab's year groups (ExpenseGroupList) with its add button opening the add sheet;
 * a row is picked with onClick (the page has no delete action for its rows); the CSV download leads to the reports
 * (their export) under the list.
 */
@Composable
fun ExpenseGroupList(
    onListAddClick: () -> Unit,
    onDownloadCsvClick: () -> Unit,
    onClick: (ExpenseDto) -> Unit,
    expenseGroups: List<ExpenseGroupListParams>,
) = Column {
    ExpenseGroupList(Modifier.weight(1f), onListAddClick, onClick, { }, expenseGroups)
    TextButton(onDownloadCsvClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.export_report)) }
}
