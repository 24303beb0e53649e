/*
 * Re-invokes the media picker screen with its held arguments when Compose restarts the group,
 * casting each back to its type.
 */
package C3

import androidx.compose.runtime.Composer
import app.ui.helpers.UiHelpers

/** The restart lambda of the restore screen's body (UiHelpers.MediaPickerScreen, kind 15). */
class g_2(private val navController: Any?, private val allMedia: Any?, private val category: Any?, private val theme: Any?, private val changed: Int,
    private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * The changed or 1 sets the force bit, so the restarted call recomposes instead of skipping.
     */
    override fun invoke(composer: Composer, flags: Int) =
        UiHelpers.MediaPickerScreen(navController as i2.y_2?, allMedia as app.drive.backup.A_2, category as O4.a_2?, theme as x4.o_2?, composer,
            V.p_2.Y(changed or 1))
}
