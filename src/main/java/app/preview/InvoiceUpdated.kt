package app.preview

import co.garrebex.base.data.local.dto.invoice.InvoiceDto

/** The previewed invoice with its edits, handed to PreviewViewModel.updateInvoice. */
class InvoiceUpdated(val invoice: InvoiceDto?)
