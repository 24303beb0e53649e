/*
 * Draws one partial payment as a full-width clickable row, with its method's label on the left and
 * its formatted amount on the right.
 */
package app.expense.screen2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.getPaymentMethodFromId
import formatting.formatAmount

/** One partial payment of the payments list: its account's name and its amount (two decimals); a tap opens it. */
@Composable
fun PartialPaymentItem(item: PartialPaymentDto, onClick: () -> Unit) =
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 12.dp)) {
        // The label falls back from the method's title resource, to the raw method string, to "".
        // The weight(1f) pushes the amount to the row's end.
        Text(getPaymentMethodFromId(item.method)?.let { stringResource(it.titleRes) } ?: item.method ?: "", Modifier.weight(1f))
        // clickable comes before padding, so the 12 dp padding is part of the tap area.
        Text(formatAmount(item.amount))
    }
