package app.common

import androidx.compose.material3.DatePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.invoice.details.InvoiceDetailsSection
import app.ui.datepicker.DatePickerUiState
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog

/** A date picker opened on the state's date; done hands the picked date (null if none) on. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(state: DatePickerUiState, onDateSelected: (Long?) -> Unit, onDismiss: () -> Unit) {
    val picker = rememberDatePickerState(initialSelectedDateMillis = state.selectedDate ?: System.currentTimeMillis())
    MaterialDatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton({ onDateSelected(picker.selectedDateMillis) }) { Text(stringResource(R.string.done)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
    ) { DatePicker(picker) }
}

/** An amount as the form shows it. */
fun Double?.toAmount() = InvoiceDetailsSection.formatAmount(this)
