/*
 * Wraps the invoice DTO that InvoiceUseCase converts and inserts.
 */
package app.invoice.usecase

import co.garrebex.base.data.local.dto.invoice.InvoiceDto

data class InsertInvoiceParams(val invoice: InvoiceDto) {
    override fun toString(): String = "Params(invoice=$invoice)"
}
