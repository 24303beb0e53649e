package app.drive.backup

import android.content.Context
import viewmodel.ViewModelShare

// The backup content's actions (AccountContent's backup branch): 0 backs up now, 1 restores.
class BackupAction(
    private val viewModel: BackupViewModel,
    private val context: Context,
    private val callback: ViewModelShare,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.startSync(context, callback, true)
            else -> viewModel.startSync(context, callback, false)
        }
    }
}
