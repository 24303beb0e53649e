package app.drive.backup

import viewmodel.ViewModelShare
import android.content.Context

/**
 * Collects the backup flow and hands its result to [BackupResultHandler].
 */
internal suspend fun BackupViewModel.BackupCoroutine(
    context: Context,
    callback: ViewModelShare,
) {
    // The emitted sign-in sender goes to BackupResultHandler; an error just hides loading.
    backupRepository.createFlow(Unit).collectFlow(
        onError = { hideLoading() },
        onResult = BackupResultHandler(context, callback))
}
