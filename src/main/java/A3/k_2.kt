@file:OptIn(ExperimentalMaterial3Api::class)

package A3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composer
import app.ui.helpers.UiHelpers

/**
 * Restarts the date picker (UiHelpers.DatePickerDialog, kind 21) with the arguments it was called with. (The first
 * commit's app/account/ComposableCallAdapter.kt is this R8 restart group whole, left out while its other kinds' targets
 * stand nowhere.)
 */
class k_2(
    private val selectableDates: SelectableDates?, private val onDateSelected: (Any?) -> Unit, private val onDismiss: () -> Unit,
    private val changed: Int, private val defaults: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        UiHelpers.DatePickerDialog(selectableDates, onDateSelected, onDismiss, composer, V.p_2.Y(changed or 1), defaults)
}
