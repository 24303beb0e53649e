package app.result

/** The name LaunchPickerAction gives an ActivityResultLauncher (a photo picker's or a permission request's). */
typealias ResultLauncher = androidx.activity.result.ActivityResultLauncher<Any?>
