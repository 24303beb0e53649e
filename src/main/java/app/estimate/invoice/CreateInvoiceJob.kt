/*
 * Builds a new invoice from the caller's nullable fields, inserts it through the view model's
 * paymentRepository and hands the resulting flow to collectFlow. It follows the estimate job step
 * for step. It differs in the DTO type, the repository, the false value in the slot where
 * estimates carry their status, and variant 1, which sends both handlers into their invoice
 * branches. The payments ref is shared by the stored invoice and both handlers.
 */
package app.estimate.invoice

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
import co.garrebex.base.data.local.dto.item.ItemDto
import i2.y_2
import kotlin.jvm.internal.Ref

suspend fun CreateInvoiceJob(
    payments: PaymentsDto?,
    viewModel: NewInvoiceViewModel,
    businessInfo: BusinessInfoDto?,
    createdAt: Long?,
    updatedAt: Long?,
    title: String?,
    client: ClientDto?,
    items: List<ItemDto>?,
    subtotal: Double?,
    tax: Double?,
    notes: String?,
    discount: Double?,
    shipping: Double?,
    total: Double?,
    reference: String?,
    terms: String?,
    memo: String?,
    amountPaid: Double?,
    balanceDue: Double?,
    paymentInfo: PaymentInfoDto?,
    attachment: AttachmentDto?,
    clientSignature: SignatureDto?,
    ownerSignature: SignatureDto?,
    sendEmail: Boolean?,
    navigator: y_2?
) {
    // Defaults to an unpaid PaymentsDto with no entries, so the invoice and the tracking events
    // always have a payment status.
    val effectivePayments = Ref.ObjectRef<PaymentsDto>().apply {
        element = payments ?: PaymentsDto(
            PaymentStatus.UNPAID.value,
            emptyList(),
            null,
            null
        )
    }

    // The id is null for a new record and the currency is fixed to US. Both trailing timestamps
    // come from the clock at insert time, separate from createdAt and updatedAt.
    val flow = viewModel.paymentRepository.execute(
        InsertInvoiceParams(
            InvoiceDto(
                null,
                businessInfo,
                createdAt,
                updatedAt,
                title,
                client,
                items,
                subtotal,
                tax,
                notes,
                discount,
                shipping,
                total,
                reference,
                terms,
                memo,
                amountPaid,
                balanceDue,
                effectivePayments.element,
                paymentInfo,
                attachment,
                clientSignature,
                ownerSignature,
                sendEmail,
                false,
                InvoiceCurrency.US.value,
                System.currentTimeMillis(),
                System.currentTimeMillis()
            )
        )
    )
    // Variant 1 selects the invoice branch in both handlers, so the event is create_invoice_result
    // and the route is invoice_info.
    viewModel.collectFlow(
        flow,
        onResult  = CreateResultHandler(navigator, viewModel, title, effectivePayments, 1),
        onFailure = CreateFailureHandler(title, effectivePayments, viewModel, 1)
    )
}
