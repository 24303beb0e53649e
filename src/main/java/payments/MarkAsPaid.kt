package payments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The invoice's payments marked paid (status paid, markedAsPaidAt and methodMarkAsPaid set) or unpaid (both
 * cleared); the partial payments stay. An invoice without payments gets them.
 */
fun PaymentsDto?.markedAsPaid(isPaid: Boolean, paidAt: Long, method: String?) = PaymentsDto(
    if (isPaid) PaymentStatus.PAID.value else PaymentStatus.UNPAID.value,
    this?.partialPayments,
    if (isPaid) paidAt else null,
    if (isPaid) method else null,
)

/** The payment methods offered when marking paid. */
val paymentMethods = listOf(R.string.cash, R.string.bank_transfer, R.string.card, R.string.cheque, R.string.other)

/**
 * Mark as paid: the payment date (dd/MM/yyyy, today by default) and the method; onConfirm gets the date in
 * milliseconds and the method's name.
 */
@Composable
fun MarkAsPaidDialog(padding: PaddingValues, onDismiss: () -> Unit, onConfirm: (Long, String) -> Unit) {
    val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    val date = rememberSaveable { mutableStateOf(format.format(Date())) }
    val method = rememberSaveable { mutableStateOf(paymentMethods.first()) }
    val methodName = stringResource(method.value)
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.padding(padding),
        title = { Text(stringResource(R.string.mark_as_paid)) },
        text = {
            Column {
                OutlinedTextField(date.value, { date.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.date)) },
                    isError = runCatching { format.parse(date.value) }.isFailure)
                Text(stringResource(R.string.payment_method), Modifier.padding(top = 8.dp))
                paymentMethods.chunked(3).forEach { row ->
                    Row { row.forEach { FilterChip(method.value == it, { method.value = it }, { Text(stringResource(it)) }, Modifier.padding(end = 6.dp)) } }
                }
            }
        },
        confirmButton = {
            TextButton({ runCatching { format.parse(date.value)!!.time }.onSuccess { onConfirm(it, methodName) } }) { Text(stringResource(R.string.done)) }
        },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
