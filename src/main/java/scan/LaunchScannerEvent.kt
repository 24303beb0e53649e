package scan

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.expense.screen2.DocumentScanViewModel
import app.expense.screen2.ExpenseAction

/** The scan request ClickAction (kind 10) hands the scan view model: ExpenseAction.ScanDocument. */
@Suppress("UNCHECKED_CAST")
fun LaunchScannerEvent(context: Context, launcher: ActivityResultLauncher<*>) =
    ExpenseAction.ScanDocument(context, launcher as ActivityResultLauncher<IntentSenderRequest>)

/** DocumentScanViewModel.onAction under the name ClickAction calls. */
fun DocumentScanViewModel.handleAction(action: ExpenseAction) = onAction(action)
