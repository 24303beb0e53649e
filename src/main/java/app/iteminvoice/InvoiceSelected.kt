/*
 * Action carrying one invoice; the view model collects a flow for it.
 */
package app.iteminvoice

import co.garrebex.base.data.local.dto.invoice.InvoiceDto

class InvoiceSelected(
    val invoice: InvoiceDto
) : ItemInvoicesAction
