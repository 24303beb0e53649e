package app.drive.backup

import viewmodel.ViewModelShare
import android.content.Context
import android.content.Intent

/**
 * Collects the restore flow for the given [Intent] and hands its result to [BackupResultHandler].
 */
internal suspend fun BackupViewModel.IntentHandlerCoroutine(
    data: Intent,
    context: Context,
    callback: ViewModelShare,
) {
    // The intent is the flow's input. On error only loading is hidden, so BackupResultHandler
    // never runs for a failed intent.
    intentRestoreRepository.createFlow(data).collectFlow(
        onError = { hideLoading() },
        onResult = BackupResultHandler(context, callback))
}
