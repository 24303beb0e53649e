package drive

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.api.services.drive.Drive

// Bring the database back from this Drive; the launcher shows Drive's consent screen when a request asks for it.
data class DriveRestoreRequest(val service: Drive, val consentLauncher: ActivityResultLauncher<Intent>?)
