/*
 * Draws the two row kinds of the invoice lists, a year header with its total and an invoice row.
 * It also holds the amount and date formatting that app.invoice.sections uses, so the list and the
 * forms print numbers and dates alike.
 */
package app.invoice.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The rows the invoice lists share: a group's header and one invoice.
object InvoiceDetailsSection {

    /**
     * Locale.US keeps a dot as the decimal separator on any device, with no grouping: 1234.5 gives
     * 1234.50 and null gives 0.00.
     */
    fun formatAmount(amount: Double?) = String.format(Locale.US, "%.2f", amount ?: 0.0)

    /**
     * A new formatter is made on each call and uses the device's default time zone, since none is
     * set; null gives an empty string.
     */
    fun formatDate(millis: Long?) = millis?.let { SimpleDateFormat("dd/MM/yyyy", Locale.US).format(Date(it)) } ?: ""

    // A group's year and the total of its invoices.
    @Composable
    fun totalAmountText(year: Int?, total: Double?, modifier: Modifier = Modifier) {
        Row(modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null year prints as empty text; the weight pushes the total to the right edge.
            Text("${year ?: ""}", Modifier.weight(1f), fontWeight = FontWeight.Bold)
            Text(formatAmount(total), fontWeight = FontWeight.Bold)
        }
    }

    // One invoice: number, client, issue date, status and total; a click opens it, delete removes it.
    @Composable
    fun invoiceItem(item: InvoiceDto, onItemClick: () -> Unit, onDeleteClick: () -> Unit, modifier: Modifier = Modifier) {
        // No payments counts as not paid.
        val paid = item.payments?.status == PaymentStatus.PAID.value
        Row(modifier.fillMaxWidth().clickable(onClick = onItemClick).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(item.code ?: "", fontWeight = FontWeight.SemiBold)
                Text(item.client?.name ?: "", style = MaterialTheme.typography.bodySmall)
                Text(formatDate(item.issuedDate), style = MaterialTheme.typography.bodySmall)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(formatAmount(item.total), fontWeight = FontWeight.SemiBold)
                // Paid wins over overdue, and overdue only needs a non-null overdue field,
                // whatever its value.
                Text(
                    stringResource(if (paid) R.string.paid else if (item.overdue != null) R.string.overdue else R.string.unpaid),
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // A tap on this button runs onDeleteClick rather than the row's onItemClick.
            TextButton(onClick = onDeleteClick) { Text(stringResource(R.string.delete)) }
        }
    }
}
