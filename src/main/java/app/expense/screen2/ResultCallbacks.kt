package app.expense.screen2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.report.InvoiceReportViewModel
import app.report.SendRequest
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Hands the loaded expense groups to the view model together with the report period.
fun DocumentScanViewModel.onExpenseGroupsLoaded(period: PeriodDto?, startTime: Long?,
                                                endTime: Long?): (List<Any>) -> Unit = { expenseGroups ->
    onExpensesLoaded(expenseGroups, period, startTime, endTime)
}

// Keeps the picked image and loads it as the attachment in the background.
fun onAttachmentPicked(coroutineScope: CoroutineScope, context: Context, tempUri: MutableState<Uri?>,
                       attachment: MutableState<Uri?>): (Uri?) -> Unit = { uri ->
    if (uri != null) {
        // Stored before the job starts so the job can read it. A null pick leaves both states
        // untouched.
        tempUri.value = uri
        // The attachment is set on Dispatchers.Default, not here, so it briefly lags tempUri.
        coroutineScope.launch(Dispatchers.Default) {
            // Reads tempUri when the job runs, so a second pick before then makes both jobs write
            // the later uri.
            attachment.value = tempUri.value
        }
    }
}

// Closes the "send to" sheet and sends the document to the entered recipient.
fun onSendToSelected(viewModel: InvoiceReportViewModel, context: Context,
                     showSendToBottomSheet: MutableState<Boolean>,
                     sendType: State<String>): (String) -> Unit = {
    showSendToBottomSheet.value = false
    viewModel.send(SendRequest(context, sendType.value, it))
}
