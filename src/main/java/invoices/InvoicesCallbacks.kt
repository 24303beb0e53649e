package invoices

import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import list.ListCallbacks

/** What the invoices list's pages do with a row: open the invoice, delete it. */
class InvoicesCallbacks(val onItemClick: (InvoiceDto) -> Unit, val onDeleteItemClick: (InvoiceDto) -> Unit) : ListCallbacks
