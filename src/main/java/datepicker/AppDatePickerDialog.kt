package datepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.helpers.UiHelpers

/** The first commit's date picker (UiHelpers.DatePickerDialog) as the payment form calls it, any date selectable (defaults bit 1). */
@Composable
fun AppDatePickerDialog(onDateSelected: (Long) -> Unit, onDismissRequest: () -> Unit) =
    UiHelpers.DatePickerDialog(null, { onDateSelected(it as Long) }, onDismissRequest, currentComposer, 0, 1)
