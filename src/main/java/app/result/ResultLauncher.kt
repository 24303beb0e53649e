package app.result

import androidx.activity.result.ActivityResultLauncher

/** The launcher LaunchPickerAction launches (an activity result launcher of any input: a picker's or a permission request's). */
typealias ResultLauncher = ActivityResultLauncher<*>

/** Launches [input] on a launcher whose input type is not known here (its contract takes what the caller built it for). */
@Suppress("UNCHECKED_CAST")
fun ActivityResultLauncher<*>.launch(input: Any?) = (this as ActivityResultLauncher<Any?>).launch(input)
