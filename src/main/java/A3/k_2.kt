package A3

import androidx.compose.runtime.Composer

/**
 * The restart lambda of the restore screen (UiHelpers.ShareScreen: ComposableCallAdapter 20, whose class,
 * app/account/ComposableCallAdapter.kt, stays out while most of its targets stand nowhere).
 */
class k_2(private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, private val defaults: Int,
    private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        app.ui.helpers.UiHelpers.ShareScreen(first as i2.y_2, second as app.drive.backup.A_2?, third as O4.a_2, composer,
            V.p_2.Y(changed or 1), defaults)
}
