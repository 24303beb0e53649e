/*
 * Lays out the expenses screen on the shared InvoiceScreen scaffold, with a title from string
 * resources, a scan-receipt action in the top bar and a floating add button. Callers supply both
 * click handlers, the loading flag and the body content, which receives the scaffold's padding.
 * The menu click does nothing and no leading element is shown.
 */
package app.expense.screen2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

@Composable
fun ExpensesScreen(
    onCreateExpenseClicked: () -> Unit,
    onScanReceiptClicked: () -> Unit,
    isLoading: Boolean,
    content: @Composable (PaddingValues) -> Unit,
) {
    InvoiceScreen(modifier = Modifier,
        onMenuClicked = {
        },
        showLeading = false,
        title = stringResource(id = R.string.expenses),
        actions = {
            Row(modifier = Modifier.padding(end = 16.dp)) {
                // isLoading is passed straight through to ScanReceiptButton and is not read
                // anywhere else in this composable.
                RevenuCatWarpper {
                    ScanReceiptButton(isLoading, onClick = onScanReceiptClicked)
                }
            }
        },
        navIcon = null,
        actionBarColor = AppFont.white,
        backgroundColor = AppFont.lightBG,
        navigationIconColor = Color.Blue,
        floatingActionContent = Unit,
        floatingActionButton =
            {
                FloatingActionButton(
                    onClick = onCreateExpenseClicked,
                    modifier = Modifier
                        .padding(end = 8.dp, bottom = 10.dp), containerColor = COLOR_PRIMARY
                ) {
                    // Tapping the button calls onCreateExpenseClicked directly. The icon inside is
                    // wrapped in RevenuCatWarpper, as the scan button is.
                    RevenuCatWarpper {
                        Icon(Icons.Default.Add, contentDescription = "")
                    }
                }
            },
        content = content)
}
