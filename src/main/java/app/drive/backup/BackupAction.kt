package app.drive.backup

import android.content.Context
import viewmodel.ViewModelShare

// The backup screen's actions: 0 backs up now, 1 restores, 2 flips the auto-backup switch.
class BackupAction(
    private val viewModel: BackupViewModel,
    private val context: Context,
    private val callback: ViewModelShare,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.startSync(context, callback, true)
            1 -> viewModel.startSync(context, callback, false)
            else -> viewModel.updateState { it.copy(isAutoBackup = !it.isAutoBackup) }
        }
    }
}
