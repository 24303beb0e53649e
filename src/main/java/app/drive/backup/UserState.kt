package app.drive.backup

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import app.ui.state.UiState
import util2.h_2

// The backup screen's state: the signed-in account ("" = nobody), whether the Drive job is a backup (else a restore), the
// launchers of sign-in, Drive authorization and consent, the last sync time (0 = never).
data class UserState(
    val email: String = "",
    val isBackUp: Boolean? = null,
    val signInLauncher: h_2? = null,
    val authorizationLauncher: h_2? = null,
    val userRecoverableAuthLauncher: ActivityResultLauncher<Intent>? = null,
    val lastSyncData: Long = 0L,
    val isScreenLoading: Boolean = false,
) : UiState()
