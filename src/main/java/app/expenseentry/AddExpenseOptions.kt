/*
 * Shows two text rows in a column with 24 dp below it, one for manual entry and one for receipt
 * scan. Each row only passes its tap to the callback it was given.
 */
package app.expenseentry

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.text.AppText
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** The two ways to add an expense, each a row: record one by hand, scan a receipt. */
@Composable
fun AddExpenseOptions(onCreateExpenseClicked: () -> Unit, onScanReceiptClicked: () -> Unit) = Column(Modifier.padding(bottom = 24.dp)) {
    // clickable comes before padding, so the full-width 16 dp padding is also tappable.
    AppText(stringResource(R.string.record_a_receipt_manually), Modifier.fillMaxWidth().clickable(onClick = onCreateExpenseClicked).padding(16.dp))
    AppText(stringResource(R.string.scan_receipt), Modifier.fillMaxWidth().clickable(onClick = onScanReceiptClicked).padding(16.dp))
}
