package app.invoice.actions

import timber.log.Timber
import app.invoice.usecase.InsertInvoiceParams
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PaymentStatus

suspend fun InvoiceViewModel.InvoicePaymentUpdateCoroutine(
    isPaid: Boolean,
    paymentDate: String
) {
    // With no invoice in state, the update starts from InvoiceDto.init().
    val invoiceData = viewState.value.invoice ?: InvoiceDto.init()

    // When payments is null it stays null, so the status is not changed. Marking unpaid clears
    // both the paid time and the payment method.
    val updatedPayment = invoiceData.payments?.copy(
        status = if (isPaid) PaymentStatus.PAID.value else PaymentStatus.UNPAID.value,
        markedAsPaidAt = if (isPaid) System.currentTimeMillis() else null,
        methodMarkAsPaid = if (isPaid) paymentDate else null
    )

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
