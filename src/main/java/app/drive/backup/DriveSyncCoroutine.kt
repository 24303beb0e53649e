/*
 * Builds a Drive client that uses the shared credential, with its account set to the view state's
 * email. It then shows loading and launches DriveStepCoroutine when isBackUp is true or null, and
 * DriveUploadCoroutine otherwise. An exception thrown in this block hides loading, and a
 * recoverable auth failure also launches its consent intent.
 */
package app.drive.backup

import auth.RecoverableAuthIOException
import auth.authCause
import com.google.api.client.http.javanet.NetHttpTransport as DefaultHttpTransport
import com.google.api.client.json.gson.GsonFactory as DefaultJsonFactory
import viewmodel.ViewModelShare
import android.accounts.Account
import android.content.Context
import com.google.api.services.drive.Drive
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Builds the Drive service for the selected account and starts the Drive job chosen by isBackUp.
 */
internal suspend fun BackupViewModel.DriveSyncCoroutine(context: Context, callback: ViewModelShare) {
    try {
        val account = Account(viewState.value.email, "google.com")

        // The credential is changed in place, so the Drive client built next acts for this
        // account.
        credential.accountName = account.name

        val service = Drive.Builder(DefaultHttpTransport(), DefaultJsonFactory.getDefaultInstance(), credential)
            .setApplicationName(context.getString(R.string.app_name))
            .build()

        // An unset flag counts as a backup
        if (viewState.value.isBackUp ?: true) {
            showLoading()
            launchCollection {
                DriveStepCoroutine(service, context)
            }
        } else {
            showLoading()
            launchCollection {
                DriveUploadCoroutine(service, callback, context)
            }
        }
    } catch (ex: RecoverableAuthIOException) {
        hideLoading()
        // Nothing is launched if the launcher is null.
        viewState.value.userRecoverableAuthLauncher?.launch(ex.authCause().intent)
    } catch (ex: Exception) {
        hideLoading()
    }
}
