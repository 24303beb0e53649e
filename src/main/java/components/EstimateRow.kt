/*
 * Draws one estimate as a row inside the composer the caller hands in, through content; a null
 * modifier falls back to a plain Modifier. The left column takes all spare width, so the total,
 * the status and the delete button keep their own size at the right end.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.invoice.details.InvoiceDetailsSection.formatAmount
import app.invoice.details.InvoiceDetailsSection.formatDate
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.EstimateStatus
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import V.content

/** One estimate: number, client, issue date, status and total; a click opens it, delete removes it. */
@Suppress("UNUSED_PARAMETER")
fun EstimateRow(item: EstimateDto, onClick: () -> Unit, onDeleteClick: () -> Unit, modifier: Modifier?, composer: V.o_2, changed: Int, defaults: Int) =
    composer.content {
        // clickable sits before padding, so the padding around the content is part of the tap area
        // too.
        Row((modifier ?: Modifier).fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // A missing code or client name shows as empty text instead of failing.
                Text(item.code ?: "", fontWeight = FontWeight.SemiBold)
                Text(item.client?.name ?: "", style = MaterialTheme.typography.bodySmall)
                Text(formatDate(item.issuedDate), style = MaterialTheme.typography.bodySmall)
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(formatAmount(item.total), fontWeight = FontWeight.SemiBold)
                // Only a status equal to CONVERTED's value reads as converted; every other value,
                // unknown ones included, reads as unconverted.
                Text(stringResource(if (item.status == EstimateStatus.CONVERTED.value) R.string.converted else R.string.unconverted),
                    style = MaterialTheme.typography.bodySmall)
            }
            // A tap on this button goes to onDeleteClick, not to the row's onClick.
            TextButton(onClick = onDeleteClick) { Text(stringResource(R.string.delete)) }
        }
    }
