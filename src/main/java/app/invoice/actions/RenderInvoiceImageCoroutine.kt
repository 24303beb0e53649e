package app.invoice.actions

import android.content.Context
import app.capture.InvoiceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pinned to Unit so the export's result is discarded; the export runs on Dispatchers.IO.
 */
suspend fun InvoiceViewModel.renderInvoiceImage(
    repository: InvoiceRepository,
    context: Context,
    pageWidth: Int,
    pageHeight: Int
) = withContext<Unit>(Dispatchers.IO) {
    exportInvoiceImage(repository, context, pageWidth, pageHeight)
}
