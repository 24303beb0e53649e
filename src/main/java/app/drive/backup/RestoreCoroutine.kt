package app.drive.backup

import share.ViewModelShare
import android.content.Context

/**
 * Collects the restore flow and hands its result to [BackupResultHandler].
 */
internal suspend fun BackupViewModel.RestoreCoroutine(
    context: Context,
    callback: ViewModelShare,
) {
    // The emitted value is ignored. A result always goes to BackupResultHandler, and an error only
    // hides loading.
    restoreRepository.createFlow(Unit).collectFlow(
        onError = { hideLoading() },
        onResult = {
            BackupResultHandler(context, callback)
        })
}
