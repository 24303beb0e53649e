@file:OptIn(ExperimentalMaterial3Api::class)

package A3

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.Composer
import app.ui.helpers.UiHelpers

/**
 * Restarts, with the arguments it was called with, the restore screen (UiHelpers.ShareScreen, kind 20) or the date
 * picker (UiHelpers.DatePickerDialog, kind 21). (The first commit's app/account/ComposableCallAdapter.kt is this R8
 * restart group whole, left out while its other kinds' targets stand nowhere.)
 */
class k_2(private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, private val defaults: Int,
    private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) = when (kind) {
        20 -> UiHelpers.ShareScreen(first as i2.y_2, second as app.drive.backup.A_2?, third as O4.a_2, composer,
            V.p_2.Y(changed or 1), defaults)
        else -> UiHelpers.DatePickerDialog(first as SelectableDates?, second as (Any?) -> Unit, third as () -> Unit, composer,
            V.p_2.Y(changed or 1), defaults)
    }
}
