package app.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.forms.PartialPaymentField
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Amount, method, date (dd/MM/yyyy) and notes of one partial payment. A null payment adds a new one (no delete);
 * save is refused while the amount is not a number.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PartialPaymentSheet(
    payment: PartialPaymentDto?,
    onSave: (PartialPaymentDto) -> Unit,
    onDismiss: () -> Unit,
    onDelete: (PartialPaymentDto) -> Unit,
) {
    val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
    // The first-commit field seeds (PartialPaymentField): amount text, method and notes.
    val amount = rememberSaveable(init = PartialPaymentField(payment, 1) as () -> MutableState<String>)
    val method = rememberSaveable(init = PartialPaymentField(payment, 2) as () -> MutableState<String>)
    val date = rememberSaveable { mutableStateOf(format.format(Date(payment?.date ?: System.currentTimeMillis()))) }
    val notes = rememberSaveable(init = PartialPaymentField(payment, 4) as () -> MutableState<String>)
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(16.dp)) {
            OutlinedTextField(amount.value, { amount.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.amount)) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), isError = amount.value.toDoubleOrNull() == null)
            OutlinedTextField(method.value, { method.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.payment_method)) })
            OutlinedTextField(date.value, { date.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.date)) })
            OutlinedTextField(notes.value, { notes.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.notes)) })
            Row {
                if (payment != null) TextButton({ onDelete(payment) }) { Text(stringResource(R.string.delete)) }
                TextButton({
                    amount.value.toDoubleOrNull()?.let {
                        val time = runCatching { format.parse(date.value)?.time }.getOrNull() ?: System.currentTimeMillis()
                        onSave(PartialPaymentDto(it, method.value, time, notes.value))
                    }
                }) { Text(stringResource(R.string.save)) }
            }
        }
    }
}
