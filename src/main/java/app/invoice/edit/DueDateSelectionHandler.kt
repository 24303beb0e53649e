/*
 * Applies a due-date choice from a bottom sheet to shared state, either deriving dueDate from
 * issuedDate or opening the due-date picker, and closes the sheet for every choice.
 */
package app.invoice.edit

import androidx.compose.runtime.MutableState
import app.invoice.dates.DateRange
import app.invoice.model.DateSelection
import app.ui.state.BottomSheetType

class DueDateSelectionHandler(
    val dueDate: MutableState<Long?>,
    val issuedDate: MutableState<Long?>,
    val selectableDates: MutableState<DateRange?>,
    val showDatePickerDue: MutableState<Boolean>,
    val bottomSheetType: MutableState<BottomSheetType>,
    // Every variant runs the same handler.
    val variant: Int
) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        selection as DateSelection
        when (selection) {
            DateSelection.NONE -> {
                dueDate.value = null
            }

            DateSelection.DUE_ON_RECEIPT -> {
                // Copies the issued date, which may itself be null.
                dueDate.value = issuedDate.value
            }

            DateSelection.DUE_DATE -> {
                (selectableDates as MutableState<DateRange?>).value = DateRange(issuedDate.value, null)
                showDatePickerDue.value = true
            }

            DateSelection.NET_5 -> {
                (dueDate as MutableState<Long?>).value =
                    issuedDate.value?.let { it + 5L * 86_400_000L }
            }

            DateSelection.NET_10 -> {
                (dueDate as MutableState<Long?>).value =
                    issuedDate.value?.let { it + 10L * 86_400_000L }
            }

            DateSelection.NET_15 -> {
                (dueDate as MutableState<Long?>).value =
                    issuedDate.value?.let { it + 15L * 86_400_000L }
            }
        }
        bottomSheetType.value = BottomSheetType.None
    }
}
