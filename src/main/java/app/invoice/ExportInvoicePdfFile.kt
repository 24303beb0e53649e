package app.invoice

import android.content.Context
import android.net.Uri
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Runs ShareInvoiceEffect, the compiled body of this call: the e-mail intent with the PDF attached. */
@Suppress("UNCHECKED_CAST")
suspend fun exportInvoicePdfFile(context: Context?, fileUri: Uri, pdfUri: Uri, sendTo: String, invoice: InvoiceDto?, content: String) =
    coroutineScope(ShareInvoiceEffect(context, fileUri, pdfUri, sendTo, invoice, content, null) as suspend CoroutineScope.() -> Any?)
