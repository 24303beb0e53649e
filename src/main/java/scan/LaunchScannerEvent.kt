package scan

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import app.expense.screen2.ExpenseAction

/** Start the document scanner with the scan launcher given: the expenses view model's ScanDocument action. */
@Suppress("UNCHECKED_CAST")
fun LaunchScannerEvent(context: Context, launcher: ActivityResultLauncher<*>) =
    ExpenseAction.ScanDocument(context, launcher as ActivityResultLauncher<IntentSenderRequest>)
