/*
 * Holds the nullable invoice id that GetInvoiceUseCase looks up.
 */
package app.invoice.usecase

data class InvoiceDetailParams(val id: Long?) {
    override fun toString(): String = "Params(id=$id)"
}
