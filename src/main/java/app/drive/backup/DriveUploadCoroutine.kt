package app.drive.backup

import drive.DriveRestoreRequest
import viewmodel.ViewModelShare
import android.content.Context
import com.google.api.services.drive.Drive

/**
 * Collects the Drive flow for a restore request on the given [Drive] service.
 */
internal suspend fun BackupViewModel.DriveUploadCoroutine(
    service: Drive,
    callback: ViewModelShare,
    context: Context
) {
    val uploadLambda = DriveRestoreRequest(
        service,
        viewState.value.userRecoverableAuthLauncher
    )
    // The callback reaches BackupResultHandler only on success. An error just hides loading.
    authorizationClient.createFlow(uploadLambda).collectFlow(
        onError = {
            hideLoading()
        },
        onResult = BackupResultHandler(context, callback)
    )
}
