package app.invoice

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the loading indicator and exports the invoice PDF of the request on the IO dispatcher.
 */
fun SendInvoiceViewModel.sendInvoice(request: SendInvoiceRequest) {
    // Loading is shown before the launch, and exportPdf hides it on every path.
    showLoading()
    viewModelScope.launch {
        // The export is cancelled with viewModelScope when the ViewModel is cleared.
        withContext(Dispatchers.IO) {
            exportPdf(
                request.uriStr,
                request.context,
                request.sendTo,
                request.invoice,
                request.content,
            )
        }
    }
}
