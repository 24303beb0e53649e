package app.invoice

import android.content.Context
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

/**
 * Request model for sending an invoice via email.
 *
 * @property context The context used for file operations
 * @property uriStr The URI of the PDF to be attached
 * @property invoice The invoice data transfer object containing invoice details
 * @property sendTo The recipient's email address
 * @property content The email content
 *
 * @see SendInvoiceViewModel
 */
class SendInvoiceRequest(
    val context: Context?,
    val uriStr: String?,
    val invoice: InvoiceDto?,
    val sendTo: String,
    val content: String,
)
