/*
 * Runs shareInvoice on Dispatchers.IO so the capture and PDF saving stay off the main thread.
 * shareInvoice returns to Main only to start the share chooser.
 */
package app.invoice.actions

import android.content.Context
import app.capture.InvoiceRepository
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InvoiceViewModel.startShareInvoice(
    repository: InvoiceRepository,
    context: Context,
    pageWidth: Int,
    pageHeight: Int,
    invoiceDto: InvoiceDto?
) = withContext(Dispatchers.IO) {
    shareInvoice(
        repository = repository,
        context = context,
        pageWidth = pageWidth,
        pageHeight = pageHeight,
        invoiceDto = invoiceDto,
    )
}
