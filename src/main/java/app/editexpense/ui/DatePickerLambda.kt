/*
 * Recomposes one of two date composables from captured values: kind 0 calls c_2.e and any other
 * kind calls c_2.f. The Int argument is ignored, and the captured changed mask is passed with its
 * low bit set.
 */
package app.editexpense.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runtime.ComposeRuntime
import com.bumptech.glide.c_2

class DatePickerLambda(
    val modifier: Modifier,
    val dateMillis: Long?,
    val onDateClicked: () -> Unit,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> c_2.e(modifier, dateMillis, onDateClicked, p1, ComposeRuntime.updateChangedFlags(changed or 1))
            else -> c_2.f(modifier, dateMillis, onDateClicked, p1, ComposeRuntime.updateChangedFlags(changed or 1))
        }
    }
}
