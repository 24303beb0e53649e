package app.result

import androidx.activity.result.ActivityResultLauncher

/** An activity-result launcher as the pickers hand it round (a photo request or a permission name goes in). */
typealias ResultLauncher = ActivityResultLauncher<Any?>
