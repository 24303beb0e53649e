package app.invoice.actions

import timber.log.Timber
import app.invoice.usecase.InsertInvoiceParams
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import payments.markedAsPaid

suspend fun InvoiceViewModel.InvoicePaymentUpdateCoroutine(
    isPaid: Boolean,
    paymentDate: Long,
    method: String?
) {
    // With no invoice in state, the update starts from InvoiceDto.init().
    val invoiceData = viewState.value.invoice ?: InvoiceDto.init()

    // One rule for marking paid or unpaid (payments.markedAsPaid): the date (now, PaymentUpdateAction) and the sheet's method, or both cleared.
    val updatedPayment = invoiceData.payments.markedAsPaid(isPaid, paymentDate, method)

    val params = InsertInvoiceParams(
        invoiceData.copy(payments = updatedPayment)
    )

    collectFlow(
        deleteInvoiceUseCase.createFlow(params),
        // Reloads the invoice once it is saved; a failure is only logged.
        { handleAction(LoadInvoiceAction(invoiceData.id)) },
        { Timber.tag("testError").e(it.message) }
    )
}
