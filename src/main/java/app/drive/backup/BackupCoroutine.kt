package app.drive.backup

import share.ViewModelShare
import android.content.Context

/**
 * Collects the backup flow and hands its result to [BackupResultHandler].
 */
internal suspend fun BackupViewModel.BackupCoroutine(
    context: Context,
    callback: ViewModelShare,
) {
    // The emitted value is not passed on. BackupResultHandler gets only the context and callback,
    // and an error just hides loading.
    backupRepository.createFlow(Unit).collectFlow(
        onError = { hideLoading() },
        onResult = {
            BackupResultHandler(context, callback)
        })
}
