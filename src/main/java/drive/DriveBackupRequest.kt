package drive

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.api.services.drive.Drive

// Back the database up to this Drive; the launcher shows Drive's consent screen when a request asks for it.
data class DriveBackupRequest(val service: Drive, val consentLauncher: ActivityResultLauncher<Intent>?)
