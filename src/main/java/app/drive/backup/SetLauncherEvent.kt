package app.drive.backup

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import util2.h_2

// The screen's launchers handed to the backup view model (SyncLoop).
class SetLauncherEvent(
    val signInLauncher: h_2?,
    val authorizationLauncher: h_2?,
    val userRecoverableAuthLauncher: ActivityResultLauncher<Intent>?,
)
