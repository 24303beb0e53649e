package x4

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import app.drive.backup.BackupViewModel
import app.drive.backup.DriveSyncCoroutine
import app.drive.backup.IntentHandlerCoroutine
import app.drive.backup.IntentStepCoroutine
import viewmodel.ViewModelShare

/**
 * The restore screen's launcher results (UiHelpers.MediaPickerScreen), written from their calls and the view model's
 * steps: 0 the consent screen's (accepted: the Drive job again), 1 the Drive authorization's, 2 the Google sign-in's
 * (their data goes on to the view model; none, the spinner stops).
 */
class k_2(private val viewModel: BackupViewModel, private val context: Context, private val callback: ViewModelShare?, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val activityResult = result as ActivityResult
        when (kind) {
            0 -> if (activityResult.resultCode == Activity.RESULT_OK) viewModel.launchCollection { viewModel.DriveSyncCoroutine(context, callback!!) }
            1 -> activityResult.data?.let { viewModel.launchCollection { viewModel.IntentHandlerCoroutine(it, context, callback!!) } } ?: viewModel.hideLoading()
            else -> activityResult.data?.let { viewModel.launchCollection { viewModel.IntentStepCoroutine(it, context, callback!!) } } ?: viewModel.hideLoading()
        }
    }
}
