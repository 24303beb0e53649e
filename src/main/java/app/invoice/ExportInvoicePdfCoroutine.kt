package app.invoice

import android.content.Context
import androidx.core.net.toUri
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Exports an invoice to PDF and prepares it for sending via email.
 *
 * The URI string is parsed and, if present, the export runs on the main dispatcher.
 * The loading indicator is hidden afterwards, also when the export fails.
 *
 * @param uriStr The URI string of the PDF file
 * @param context The Android context for file operations
 * @param sendTo The recipient's email address
 * @param invoice The invoice data to be exported
 * @param content The email content
 *
 * @see SendInvoiceViewModel
 */
suspend fun SendInvoiceViewModel.exportPdf(
    uriStr: String?,
    context: Context?,
    sendTo: String,
    invoice: InvoiceDto?,
    content: String,
) {
    try {
        val path = uriStr?.toUri()
        // A null URI string skips the export, but the loading indicator is still hidden.
        path?.let {
            // This switches to the main dispatcher even though sendInvoice calls it on IO.
            withContext(Dispatchers.Main) {
                exportInvoicePdfFile(context, it, path, sendTo, invoice, content)
            }
        }
        hideLoading()
    } catch (throwable: Exception) {
        hideLoading()
        Timber.e(throwable.message)
    }
}
