/*
 * Builds an EstimateDto from the edited fields and passes its save flow to the view model, so the
 * result of the save decides which tracking callback runs. A null payments value is first replaced
 * by an unpaid record with no entries. That same holder is shared with both callbacks, so they
 * report its status. The flow comes from createFlow on the view model's clientRepository with
 * InsertEstimateParams. collectFlow on the view model then runs it, calling
 * UpdateTrackingSuccessAction on an emitted value or UpdateTrackingFailureAction on an error, both
 * with kind 0 so they log estimate events.
 */
package app.invoice.edit

import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.InvoiceCurrency
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import co.garrebex.base.data.local.dto.item.ItemDto
import app.estimate2.InsertEstimateParams
import kotlin.jvm.internal.Ref

// Saves the estimate, then reports the outcome through the tracking actions.
suspend fun createEstimateCoroutine(
    payments: PaymentsDto?,
    _repository: InvoiceEditViewModel,
    invoiceId: Long?,
    businessInfo: BusinessInfoDto?,
    issuedDate: Long?,
    dueDate: Long?,
    code: String?,
    client: ClientDto?,
    items: List<ItemDto>?,
    subTotal: Double?,
    discount: Double?,
    discountUnit: String?,
    discountAmount: Double?,
    tax: Double?,
    taxAmount: Double?,
    taxUnit: String?,
    taxType: String?,
    taxStatus: String?,
    total: Double?,
    totalDue: Double?,
    paymentInfo: PaymentInfoDto?,
    attachment: AttachmentDto?,
    signature: SignatureDto?,
    signatureClient: SignatureDto?,
    requestSignatureClient: Boolean?,
    status: String?,
    createdAt: Long?,
    job: i2.y_2?,
) {
    // Wrapped in an ObjectRef so the estimate and both callbacks read one shared holder; the
    // callbacks read its status only when they fire.
    val paymentsRef = Ref.ObjectRef<PaymentsDto>()
    // When payments is null, the fallback uses the PaymentStatus.UNPAID value with an empty entry
    // list and both trailing fields null, so the callbacks still find a payments object to read a
    // status from.
    paymentsRef.element = payments ?: PaymentsDto(
        PaymentStatus.UNPAID.value,
        emptyList(),
        null,
        null,
    )
    // The flow is created from the estimate writer, but collectFlow below is called on the view
    // model itself.
    val repository = _repository.clientRepository
    // Currency is fixed to the US value whatever the inputs. updatedAt is stamped here, before the
    // save, so it can be earlier than the updated_time the callbacks record.
    val estimate =
        EstimateDto(
            id = invoiceId,
            businessInfo = businessInfo,
            issuedDate = issuedDate,
            dueDate = dueDate,
            code = code,
            client = client,
            items = items,
            subTotal = subTotal,
            discount = discount,
            discountUnit = discountUnit,
            discountAmount = discountAmount,
            tax = tax,
            taxAmount = taxAmount,
            taxUnit = taxUnit,
            taxType = taxType,
            taxStatus = taxStatus,
            total = total,
            totalDue = totalDue,
            payments = paymentsRef.element,
            paymentInfo = paymentInfo,
            currency = InvoiceCurrency.US.value,
            attachment = attachment,
            signatureOwner = signature,
            signatureClient = signatureClient,
            requestSignatureClient = requestSignatureClient,
            status = status,
            createdAt = createdAt,
            updatedAt = System.currentTimeMillis(),
        )
    val flow =
        repository.createFlow(
            InsertEstimateParams(estimate),
        )

    // kind 0 selects the estimate branch in both actions; the view model is passed as settings so
    // the events carry its updateCount as the session.
    _repository.collectFlow(
        flow = flow,
        onSuccess =
            UpdateTrackingSuccessAction(
                job = job,
                invoiceId = invoiceId,
                invoiceCode = code,
                paymentsRef = paymentsRef,
                createdAt = createdAt,
                settings = _repository,
                kind = 0,
            ),
        onFailure =
            UpdateTrackingFailureAction(
                invoiceId = invoiceId,
                invoiceCode = code,
                paymentsRef = paymentsRef,
                createdAt = createdAt,
                settings = _repository,
                kind = 0,
            ),
    )
}
