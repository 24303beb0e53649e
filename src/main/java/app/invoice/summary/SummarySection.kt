/*
 * Draws the invoice's totals block inside a FormSection titled with the total string: a subtotal
 * row, tappable discount and tax lines that call back to the caller, and the total row.
 */
package app.invoice.summary

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.invoice.sections.FormSection
import app.invoice.sections.LabeledRow
import co.garrebex.base.data.local.dto.item.ItemDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The totals, formatted by the caller; discount and tax open their sheets.
@Composable
fun SummarySection(
    modifier: Modifier = Modifier,
    items: List<ItemDto>,
    subtotal: String,
    discount: String,
    discountAmount: String,
    discountType: String,
    tax: String,
    shipping: String,
    total: String,
    onEditDiscount: () -> Unit,
    onEditTax: () -> Unit,
    onEditShipping: () -> Unit,
) = FormSection(stringResource(R.string.total), modifier) {
    // The label carries the item count, e.g. three items give the subtotal label followed by "
    // (3)".
    LabeledRow(stringResource(R.string.subtotal) + " (${items.size})", subtotal)
    // The percent sign appears only when discountType is exactly "percent", e.g. discount "10",
    // percent, amount "5.00" reads "… 10 %  -5.00"; any other type shows the bare value.
    TextButton(onEditDiscount) { Text(stringResource(R.string.discount) + " $discount ${if (discountType == "percent") "%" else ""}  -$discountAmount") }
    TextButton(onEditTax) { Text(stringResource(R.string.tax) + " $tax") }
    LabeledRow(stringResource(R.string.total), total)
}
