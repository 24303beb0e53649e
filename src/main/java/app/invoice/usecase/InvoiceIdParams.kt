/*
 * Holds the nullable id of the invoice that InvoiceUseCase deletes.
 */
package app.invoice.usecase

data class InvoiceIdParams(val id: Long?) {
    override fun toString(): String = "Params(id=$id)"
}
