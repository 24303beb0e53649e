package app.drive.backup

import android.content.Context
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import app.account.ActionLambda
import co.garrebex.base.data.local.dto.auth.UserInfoDto
import com.google.android.gms.auth.api.identity.AuthorizationResult
import viewmodel.ViewModelShare

// What a backup-screen flow brings: the sign-in's sender is launched; a signed-in user is kept and Drive access asked;
// Drive access launches its consent or runs the Drive job; the job's status ("success", "fail", "pending") is reported
// by ActionLambda's status branch, after a success the last sync time is set and, after a restore (callback
// given), the screens reload the data.
internal fun BackupViewModel.BackupResultHandler(context: Context, callback: ViewModelShare? = null): (Any?) -> Unit = { result ->
    when (result) {
        is IntentSender -> {
            hideLoading()
            viewState.value.signInLauncher?.launch(IntentSenderRequest.Builder(result).build())
        }
        is UserInfoDto -> {
            updateState { it.copy(email = result.email ?: "") }
            launchCollection { RestoreCoroutine(context, callback!!) }
        }
        is AuthorizationResult -> if (result.hasResolution()) {
            hideLoading()
            viewState.value.authorizationLauncher?.launch(IntentSenderRequest.Builder(result.pendingIntent!!.intentSender).build())
        } else {
            launchCollection { DriveSyncCoroutine(context, callback!!) }
        }
        else -> launchCollection {
            if (result == "success") {
                callback?.let { it.refreshKey.value++ }
                RestoreUseCaseCoroutine()
            }
            ActionLambda(this@BackupResultHandler, context, 14).invoke(result)
        }
    }
}
