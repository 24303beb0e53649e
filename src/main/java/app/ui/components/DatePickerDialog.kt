/*
 * Wraps Material's DatePicker in Material's DatePickerDialog and keeps the picked date in a
 * remembered DatePickerState. Done reads the date from that state.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.components

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import androidx.compose.material3.DatePickerDialog as MaterialDatePickerDialog

/**
 * A date picker dialog with a title and a line under it (app/invoice/datepicker/DatePickerDialogContent.kt's): it opens
 * on [selectedDate], offers [selectableDates]; done hands the picked date to [onDateSelected], cancel runs [onDismiss].
 */
@Composable
fun DatePickerDialog(
    modifier: Modifier, title: String, selectedDate: Long?, description: String?, onDateSelected: (Long) -> Unit,
    selectableDates: SelectableDates, onDismiss: () -> Unit,
) {
    // The initial date and selectable dates are read when the state is first created.
    val state = rememberDatePickerState(initialSelectedDateMillis = selectedDate, selectableDates = selectableDates)
    // Done does nothing while no date is picked, and it never closes the dialog itself. Cancel and
    // any outside dismiss both run onDismiss.
    MaterialDatePickerDialog(
        onDismiss,
        { TextButton({ state.selectedDateMillis?.let(onDateSelected) }) { Text(stringResource(R.string.done)) } },
        modifier,
        dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
    ) {
        // A non-null description replaces the headline. With null, Material's default headline
        // shows the selected date in the current display mode.
        DatePicker(state, title = { Text(title) }, headline = description?.let { { Text(it) } } ?: { DatePickerDefaults.DatePickerHeadline(state.selectedDateMillis, state.displayMode, DatePickerDefaults.dateFormatter()) })
    }
}
