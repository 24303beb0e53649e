package app.drive.backup

import viewmodel.ViewModelShare
import android.content.Context

/**
 * Collects the restore flow and hands its result to [BackupResultHandler].
 */
internal suspend fun BackupViewModel.RestoreCoroutine(
    context: Context,
    callback: ViewModelShare,
) {
    // The Drive authorization result goes to BackupResultHandler, and an error only hides loading.
    restoreRepository.createFlow(Unit).collectFlow(
        onError = { hideLoading() },
        onResult = BackupResultHandler(context, callback))
}
