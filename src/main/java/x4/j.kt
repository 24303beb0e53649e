/*
 * Holds a restore card's arguments so the composition can draw it again, calling
 * UiHelpers.RestoreDataCard with the same modifier, flag, request and defaults.
 */
package x4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.helpers.UiHelpers

/** The restart lambda of the restore card (UiHelpers.RestoreDataCard). */
class j(private val modifier: Modifier?, private val isRestoring: Boolean, private val restoreReq: Function0<*>?, private val changed: Int,
    private val defaults: Int) : (Composer, Int) -> Unit {
    /**
     * The incoming flags are ignored. The stored changed value, with bit 0 set, goes through
     * V.p_2.Y instead.
     */
    override fun invoke(composer: Composer, flags: Int) =
        UiHelpers.RestoreDataCard(modifier, isRestoring, restoreReq, composer, V.p_2.Y(changed or 1), defaults)
}
