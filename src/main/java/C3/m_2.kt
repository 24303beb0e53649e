/*
 * Draws the date picker's confirm button, which reads the picker state when clicked and reports
 * the choice before closing.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package C3

import V.content
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** The date picker's Done (kind 5): the date picked (when one is) to [onDateSelected], then [onDismiss]. */
class m_2(
    private val onDateSelected: (Any?) -> Unit, private val pickerState: DatePickerState, private val onDismiss: () -> Unit, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        TextButton({
            // selectedDateMillis is null until a date is picked, and then onDateSelected is
            // skipped. Only null is skipped, so a date of 0L still goes through.
            pickerState.selectedDateMillis?.let { onDateSelected(it) }
            // This runs after the report in every case, so the caller has the date before the
            // dialog closes.
            onDismiss()
        }) { Text(stringResource(R.string.done)) }
    }
}
