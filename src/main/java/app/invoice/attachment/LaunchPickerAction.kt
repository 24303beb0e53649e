/*
 * Acts as a no-argument callback that passes one input to the stored launcher when invoked: the
 * READ_CONTACTS permission name for kinds 2 and 4, and a fresh
 * FontCompatBase.createDefaultConfig() result for every other value.
 */
package app.invoice.attachment

import app.result.ResultLauncher
import app.ui.picker.FontCompatBase

/**
 * Launches either the image picker or the contacts permission request, depending on [kind].
 */
class LaunchPickerAction(
    val launcher: ResultLauncher,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // Unknown kinds, including negative ones, fall to the else branch and launch the default
        // config. Kinds 0, 1 and 3 behave the same as that branch.
        when (kind) {
            0 -> {
                launcher.launch(FontCompatBase.createDefaultConfig())
            }
            1 -> {
                launcher.launch(FontCompatBase.createDefaultConfig())
            }
            2 -> {
                launcher.launch("android.permission.READ_CONTACTS")
            }
            3 -> {
                launcher.launch(FontCompatBase.createDefaultConfig())
            }
            4 -> {
                launcher.launch("android.permission.READ_CONTACTS")
            }
            else -> {
                launcher.launch(FontCompatBase.createDefaultConfig())
            }
        }
    }
}
