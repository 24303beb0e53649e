package c4

import androidx.compose.runtime.Composer
import app.ui.helpers.UiHelpers

/**
 * The restart lambda of the backup card (UiHelpers.BackupCard); client/editor/DialogLambda's kind 1 is the first
 * commit's (that file stays out with its client-form kind).
 */
class d_2(private val isBackingUp: Boolean, private val accountName: String?, private val lastSyncTime: String?, private val onClick: Function0<*>?,
    private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        UiHelpers.BackupCard(isBackingUp, accountName, lastSyncTime, onClick, composer, V.p_2.Y(changed or 1))
}
