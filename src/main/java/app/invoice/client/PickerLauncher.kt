package app.invoice.client

import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * The launcher ClientFormContent takes (its h_2<*, *>): activity-compose's launcher of the contacts permission request,
 * whose input LaunchPickerAction hands it as it is (app.result.ResultLauncher, a launcher of Any?).
 */
@Suppress("unused")
typealias PickerLauncher<I, O> = ManagedActivityResultLauncher<Any?, O>
