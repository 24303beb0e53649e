/*
 * Packs the optional invoice fields held by this object into a single InvoiceDto and inserts it
 * through the invoice repository flow, collected by the view model. Payments are kept in a
 * Ref.ObjectRef that is shared with the success and failure actions, so those actions read
 * whatever element the Ref holds when they run. The success action also receives the navigation
 * controller, while the failure action does not. Because invoke suspends, it must be called from a
 * coroutine.
 */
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
import co.garrebex.base.data.local.dto.item.ItemDto
import kotlin.jvm.internal.Ref

/**
 * Builds and saves the full invoice.
 */
class SaveInvoiceCoroutine(
    private val payments: PaymentsDto?,
    private val viewModel: InvoiceEditViewModel,
    private val id: Long?,
    private val businessInfo: BusinessInfoDto?,
    private val issuedDate: Long?,
    private val dueDate: Long?,
    private val code: String?,
    private val client: ClientDto?,
    private val items: List<ItemDto>?,
    private val discount: Double?,
    private val discountAmount: Double?,
    private val discountUnit: String?,
    private val subTotal: Double?,
    private val tax: Double?,
    private val taxAmount: Double?,
    private val taxUnit: String?,
    private val taxType: String?,
    private val taxStatus: String?,
    private val total: Double?,
    private val totalDue: Double?,
    private val paymentInfo: PaymentInfoDto?,
    private val attachment: AttachmentDto?,
    private val signature: SignatureDto?,
    private val signatureClient: SignatureDto?,
    private val requestSignatureClient: Boolean?,
    private val fromEstimate: Boolean?,
    private val createdAt: Long?,
    private val navController: i2.y_2?,
) {
    /**
     * Each call builds a new invoice with a fresh updatedAt. Calling it twice sends two inserts
     * carrying the same id and code.
     */
    suspend operator fun invoke() {
        // Shared with the result callbacks, which may replace the payments later
        val paymentsRef = Ref.ObjectRef<PaymentsDto>()
        // When payments is null, the default is an UNPAID status with an empty payment list and
        // two null fields. For example, a new invoice with no payments entered is saved as unpaid.
        // Non-null payments are kept as given.
        paymentsRef.element = payments ?: PaymentsDto(
            PaymentStatus.UNPAID.value,
            emptyList(),
            null,
            null,
        )

        // The invoice captures the payments held at this moment, so a later change to
        // paymentsRef.element does not alter this object. Currency is always US; updatedAt is the
        // save time.
        val invoice = InvoiceDto(
            id = id,
            businessInfo = businessInfo,
            issuedDate = issuedDate,
            dueDate = dueDate,
            code = code,
            client = client,
            items = items,
            discount = discount,
            discountAmount = discountAmount,
            discountUnit = discountUnit,
            subTotal = subTotal,
            tax = tax,
            taxAmount = taxAmount,
            taxUnit = taxUnit,
            taxType = taxType,
            taxStatus = taxStatus,
            total = total,
            totalDue = totalDue,
            payments = paymentsRef.element,
            paymentInfo = paymentInfo,
            attachment = attachment,
            signatureOwner = signature,
            signatureClient = signatureClient,
            requestSignatureClient = requestSignatureClient,
            fromEstimate = fromEstimate,
            currency = InvoiceCurrency.US.value,
            createdAt = createdAt,
            updatedAt = System.currentTimeMillis(),
        )

        // Both callbacks take the Ref itself rather than its current element, along with id, code,
        // createdAt and the view model. Each receives the same trailing argument 1, which is the
        // kind value they are built with.
        viewModel.collectFlow(
            flow = viewModel.invoiceRepository.createFlow(InsertInvoiceParams(invoice = invoice)),
            onSuccess = UpdateTrackingSuccessAction(
                navController,
                id,
                code,
                paymentsRef,
                createdAt,
                viewModel,
                1,
            ),
            onError = UpdateTrackingFailureAction(
                id,
                code,
                paymentsRef,
                createdAt,
                viewModel,
                1,
            ),
        )
    }
}
