/*
 * Builds a new estimate from the caller's nullable fields, inserts it through the view model's
 * settingsRepository and hands the resulting flow to collectFlow. It resolves a payments object
 * first and holds it in a Ref.ObjectRef, so the same instance goes into the stored estimate and
 * into both handlers, which read its status for tracking. Both handlers are created with variant
 * 0, which selects their estimate branches. The title is passed to them as the code they record.
 */
package app.estimate.invoice

import app.estimate2.InsertEstimateParams
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.EstimateStatus
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.InvoiceCurrency
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import co.garrebex.base.data.local.dto.item.ItemDto
import i2.y_2
import kotlin.jvm.internal.Ref

suspend fun CreateEstimateJob(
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
    // A null payments argument becomes an unpaid record with an empty list and two null fields, so
    // the handlers can always read a non-null status from the ref.
    val effectivePayments = Ref.ObjectRef<PaymentsDto>().apply {
        element = payments ?: PaymentsDto(
            PaymentStatus.UNPAID.value,
            emptyList(),
            null,
            null
        )
    }

    // The id slot is null for a new record, the status is fixed to unconverted and the currency to
    // US. The two trailing timestamps are read from the clock separately, so they can differ by a
    // millisecond.
    val flow = viewModel.settingsRepository.execute(
        InsertEstimateParams(
            EstimateDto(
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
                EstimateStatus.UNCONVERTED.value,
                InvoiceCurrency.US.value,
                System.currentTimeMillis(),
                System.currentTimeMillis()
            )
        )
    )
    // The 0 given to both handlers must agree with this being an estimate: a 1 would log the
    // result and route it as an invoice.
    viewModel.collectFlow(
        flow,
        onResult  = CreateResultHandler(navigator, viewModel, title, effectivePayments, 0),
        onFailure = CreateFailureHandler(title, effectivePayments, viewModel, 0)
    )
}
