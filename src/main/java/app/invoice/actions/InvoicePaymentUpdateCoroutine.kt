package app.invoice.actions

import app.account.ActionLambda
import app.invoice.attachment.EventHandlerLambda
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
    // both paidAt and paymentDate.
    val updatedPayment = invoiceData.payments?.copy(
        status = if (isPaid) PaymentStatus.PAID.value else PaymentStatus.UNPAID.value,
        paidAt = if (isPaid) System.currentTimeMillis() else null,
        paymentDate = if (isPaid) paymentDate else null
    )

    val params = InsertInvoiceParams(
        invoiceData.copy(payments = updatedPayment)
    )

    collectFlow(
        deleteInvoiceUseCase.createFlow(params),
        ActionLambda(this, invoiceData, 7),
        EventHandlerLambda(20)
    )
}
