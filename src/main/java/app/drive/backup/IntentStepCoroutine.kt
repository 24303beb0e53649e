package app.drive.backup

import viewmodel.ViewModelShare
import android.content.Context
import android.content.Intent

/**
 * Collects the backup flow for the given [Intent] and hands its result to [BackupResultHandler].
 */
internal suspend fun BackupViewModel.IntentStepCoroutine(
    data: Intent,
    context: Context,
    callback: ViewModelShare,
) {
    // The intent is the flow's input. A failure only hides loading and skips BackupResultHandler.
    intentBackupRepository.createFlow(data).collectFlow(
        onError = {
            hideLoading()
        },
        onResult = BackupResultHandler(context, callback))
}
