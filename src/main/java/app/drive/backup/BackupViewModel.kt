package app.drive.backup

import android.content.Context
import app.auth.AuthResultFlow
import app.auth.AuthStateObserver
import app.ui.state.BaseViewModel
import clientrequestprovider.ClientRequestProvider
import config.ConfigProvider
import drive.DriveServiceProvider
import viewmodel.ViewModelShare

// Drive backup and restore (binding 27): follows the signed-in account, signs in and asks Drive access when needed,
// runs the Drive job and keeps the last sync time.
class BackupViewModel(
    val userRepository: AuthStateObserver,
    val credential: DriveServiceProvider,
    // Google sign-in: begin, sign out, the sign-in's result
    val backupRepository: AuthResultFlow,
    val backupUseCase: AuthResultFlow,
    val intentBackupRepository: AuthResultFlow,
    // Drive authorization: ask, the consent's result
    val restoreRepository: AuthResultFlow,
    val intentRestoreRepository: AuthResultFlow,
    // the Drive jobs: backup, restore
    val signInClient: ClientRequestProvider,
    val authorizationClient: ClientRequestProvider,
    // the last sync time: read, set to now
    val lastSyncUseCase: ConfigProvider,
    val restoreUseCase: ConfigProvider,
) : BaseViewModel<UserState, Any, Any>() {

    init {
        launchCollection { EmailCoroutine() }
        launchCollection { loadBackups() }
    }

    override fun createInitialState() = UserState()

    suspend fun loadBackups() {
        lastSyncUseCase.createFlow(Unit).collectFlow(onError = {}, onResult = { dispatchAction(GetLastSyncData(it as Long)) })
    }

    fun dispatchAction(action: Any) {
        when (action) {
            is SetLauncherEvent -> updateState {
                it.copy(
                    signInLauncher = action.signInLauncher,
                    authorizationLauncher = action.authorizationLauncher,
                    userRecoverableAuthLauncher = action.userRecoverableAuthLauncher,
                )
            }
            is GetLastSyncData -> updateState { it.copy(lastSyncData = action.time) }
            is BackupAction -> action()
        }
    }

    // Backs up (or restores) for the signed-in account; with nobody signed in, the Google sign-in comes first.
    fun startSync(context: Context, callback: ViewModelShare, isBackUp: Boolean) {
        updateState { it.copy(isBackUp = isBackUp) }
        showLoading()
        launchCollection {
            if (viewState.value.email.isEmpty()) BackupCoroutine(context, callback) else RestoreCoroutine(context, callback)
        }
    }
}
