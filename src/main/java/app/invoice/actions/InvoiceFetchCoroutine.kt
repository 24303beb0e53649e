/*
 * Collects the print-invoice use case's flow through collectFlow with its two handler arguments.
 */
package app.invoice.actions

import app.invoice.attachment.EventHandlerLambda

suspend fun InvoiceViewModel.InvoiceFetchCoroutine() {
    collectFlow(
        printInvoiceUseCase.createFlow(Unit),
        BusinessViewModel(this, 2),
        EventHandlerLambda(5)
    )
}
