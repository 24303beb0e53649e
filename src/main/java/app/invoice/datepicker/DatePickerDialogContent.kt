/*
 * Forwards every parameter unchanged and in order to the shared DatePickerDialog composable.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.invoice.datepicker

import androidx.compose.runtime.Composable
import app.ui.components.DatePickerDialog
import i0.l_2
import T.e2_2

@Composable
fun DatePickerDialogContent(
    modifier: l_2,
    title: String,
    selectedDate: Long?,
    description: String?,
    onDateSelected: (Long) -> Unit,
    selectableDates: e2_2,
    onClick: () -> Unit
) {
    // Arguments are passed by position, so their order must match DatePickerDialog's parameter
    // list.
    DatePickerDialog(
        modifier,
        title,
        selectedDate,
        description,
        onDateSelected,
        selectableDates,
        onClick
    )
}
