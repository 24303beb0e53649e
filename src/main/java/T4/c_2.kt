/*
 * Supplies the date picker dialog's column content as a function object that draws material3's
 * DatePicker on the state it holds.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package T4

import V.content
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer

/** The date picker dialog's content (kind 5): material3's DatePicker on [pickerState]. */
class c_2(private val pickerState: DatePickerState, private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * The picker writes the chosen date into the shared pickerState, and the dialog's buttons read
     * it back from there.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.content { DatePicker(pickerState) }
}
