package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.invoice.details.InvoiceDetailsSection
import app.ui.datepicker.DatePickerUiState
import app.ui.helpers.UiHelpers

/**
 * The forms' date picker under the name and parameters the first-commit edit form calls it by: the first commit's
 * UiHelpers.DatePickerDialog, any date selectable (its defaults bit 1); done hands the picked date on.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun DatePickerDialog(state: DatePickerUiState, onDateSelected: (Long?) -> Unit, onDismiss: () -> Unit) =
    UiHelpers.DatePickerDialog(null, { onDateSelected(it as Long?) }, onDismiss, currentComposer, 0, 1)

/** An amount as the form shows it. */
fun Double?.toAmount() = InvoiceDetailsSection.formatAmount(this)
