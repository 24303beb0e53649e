package app.invoice.edit

import app.invoice.usecase.InsertInvoiceParams
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.InvoiceCurrency
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import kotlin.jvm.internal.Ref

/**
 * Builds and saves the full invoice.
 */
class SaveInvoiceCoroutine(
    private val payments: PaymentsDto?,
    private val viewModel: InvoiceEditViewModel,
    private val invoiceId: Long?,
    private val businessInfo: BusinessInfoDto?,
    private val issueDate: Long?,
    private val dueDate: Long?,
    private val invoiceNumber: String?,
    private val client: ClientDto?,
    private val items: List<Any>?,
    private val subtotal: Double?,
    private val tax: Double?,
    private val terms: String?,
    private val discount: Double?,
    private val shipping: Double?,
    private val total: Double?,
    private val title: String?,
    private val status: String?,
    private val footer: String?,
    private val amountPaid: Double?,
    private val balanceDue: Double?,
    private val paymentInfo: PaymentInfoDto?,
    private val attachment: AttachmentDto?,
    private val clientSignature: SignatureDto?,
    private val ownerSignature: SignatureDto?,
    private val sent: Boolean?,
    private val paid: Boolean?,
    private val sourceId: Long?,
    private val repository: i2.y_2,
) {
    /**
     * Builds the invoice from the constructor values and passes its insert flow to
     * viewModel.collectFlow together with the success and failure callbacks.
     */
    suspend operator fun invoke() {
        // Shared with the result callbacks, which may replace the payments later
        val paymentsRef = Ref.ObjectRef<PaymentsDto>()
        // With no payments given, the invoice starts as unpaid with an empty payment list, so the
        // callbacks never see a null element.
        paymentsRef.element = payments ?: PaymentsDto(
            PaymentStatus.UNPAID.value,
            emptyList(),
            null,
            null,
        )

        // The invoice captures the payments held at this moment, so a later change to
        // paymentsRef.element does not alter this object. Currency is always US and createdAt is
        // always the save time, even when invoiceId refers to an existing invoice.
        val invoice = InvoiceDto(
            id = invoiceId,
            businessInfo = businessInfo,
            issueDate = issueDate,
            dueDate = dueDate,
            invoiceNumber = invoiceNumber,
            client = client,
            items = items,
            subtotal = subtotal,
            tax = tax,
            terms = terms,
            discount = discount,
            shipping = shipping,
            total = total,
            title = title,
            status = status,
            footer = footer,
            balanceDue = balanceDue,
            amountPaid = amountPaid,
            payments = paymentsRef.element,
            paymentInfo = paymentInfo,
            attachment = attachment,
            clientSignature = clientSignature,
            ownerSignature = ownerSignature,
            sent = sent,
            paid = paid,
            currency = InvoiceCurrency.US.value,
            sourceId = sourceId,
            createdAt = System.currentTimeMillis(),
        )

        // Both callbacks get the same paymentsRef, identifiers and view model, so whichever one
        // runs reads the same payment state.
        viewModel.collectFlow(
            flow = viewModel.invoiceRepository.createFlow(InsertInvoiceParams(invoice = invoice)),
            onSuccess = UpdateTrackingSuccessAction(
                repository,
                invoiceId,
                invoiceNumber,
                paymentsRef,
                sourceId,
                viewModel,
                1,
            ),
            onError = UpdateTrackingFailureAction(
                invoiceId,
                invoiceNumber,
                paymentsRef,
                sourceId,
                viewModel,
                1,
            ),
        )
    }
}
