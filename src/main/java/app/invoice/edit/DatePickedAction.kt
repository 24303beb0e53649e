/*
 * Writes a date chosen in the picker dialog into the date field whose picker flag is set. The two
 * kind branches do the same thing, and this callback never clears either flag.
 */
package app.invoice.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class DatePickedAction(
    private val kind: Int,
    private val showDatePickerIssued: State<Boolean>,
    private val issuedDate: MutableState<Long?>,
    private val showDatePickerDue: State<Boolean>,
    private val dueDate: MutableState<Long?>,
) : (Long?) -> Unit {
    override fun invoke(millis: Long?) {
        when (kind) {
            0 -> {
                // The issued date wins when both flags are true. When neither flag is true, the
                // chosen millis are dropped.
                if (showDatePickerIssued.value) {
                    issuedDate.value = millis

                } else if (showDatePickerDue.value) {
                    dueDate.value = millis
                }
            }
            else -> {
                if (showDatePickerIssued.value) {
                    issuedDate.value = millis
                } else if (showDatePickerDue.value) {
                    dueDate.value = millis
                }
            }
        }
    }
}
