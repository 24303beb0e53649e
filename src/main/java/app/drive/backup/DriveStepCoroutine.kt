package app.drive.backup

import drive.DriveBackupRequest
import android.content.Context
import com.google.api.services.drive.Drive

/**
 * Collects the Drive flow for a backup request on the given [Drive] service.
 */
internal suspend fun BackupViewModel.DriveStepCoroutine(service: Drive, context: Context) {
    // The launcher is passed along so the request can start the consent screen; it may be null.
    val uploadLambda = DriveBackupRequest(
        service,
        viewState.value.userRecoverableAuthLauncher
    )
    signInClient.createFlow(uploadLambda).collectFlow(
        onError = { hideLoading() },
        onResult = BackupResultHandler(context)
    )

}
