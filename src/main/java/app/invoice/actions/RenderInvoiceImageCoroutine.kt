package app.invoice.actions

import android.content.Context
import app.capture.InvoiceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pinned to Unit so the print's result is discarded; capture, PDF and print run on Dispatchers.IO.
 */
suspend fun InvoiceViewModel.renderInvoiceImage(
    repository: InvoiceRepository,
    context: Context,
    pageWidth: Int,
    pageHeight: Int
) = withContext<Unit>(Dispatchers.IO) {
    PrintAndTrackCoroutine(repository, context, pageWidth, pageHeight)
}
