/*
 * Holds one estimate as a serializable record: issuer and client, line items, discount and tax
 * figures, totals, payments, attachment, signatures, status, currency and timestamps. Every
 * property is nullable, so a partly filled estimate can be stored. The companion's init builds an
 * empty starting instance.
 */
package co.garrebex.base.data.local.dto.estimate

import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import kotlinx.serialization.Serializable

/**
 * Only overdue has a default, so only overdue may be omitted from a constructor call. When
 * decoding, each other key must be present, even with a null value, unless the Json instance is
 * configured otherwise.
 */
@Serializable
data class EstimateDto(
    val id: Long?,
    val businessInfo: BusinessInfoDto?,
    val issuedDate: Long?,
    val dueDate: Long?,
    val code: String?,
    val client: ClientDto?,
    val items: List<ItemDto>?,
    val discount: Double?,
    val discountAmount: Double?,
    val discountUnit: String?,
    val subTotal: Double?,
    val tax: Double?,
    val taxAmount: Double?,
    val taxUnit: String?,
    val taxType: String?,
    val taxStatus: String?,
    val total: Double?,
    val totalDue: Double?,
    val payments: PaymentsDto?,
    val paymentInfo: PaymentInfoDto?,
    val attachment: AttachmentDto?,
    val signatureOwner: SignatureDto?,
    val signatureClient: SignatureDto?,
    val requestSignatureClient: Boolean?,
    val status: String?,
    val currency: String?,
    val createdAt: Long?,
    val updatedAt: Long?,
    var overdue: Long? = null
) {
    companion object {
        /**
         * Leaves every field null except createdAt and updatedAt, which get the current epoch
         * milliseconds. They come from two separate clock reads, so updatedAt can be one
         * millisecond later than createdAt if the clock ticks between the calls.
         */
        fun init(): EstimateDto {
            return EstimateDto(
                id = null,
                businessInfo = null,
                issuedDate = null,
                dueDate = null,
                code = null,
                client = null,
                items = null,
                discount = null,
                discountAmount = null,
                discountUnit = null,
                subTotal = null,
                tax = null,
                taxAmount = null,
                taxUnit = null,
                taxType = null,
                taxStatus = null,
                total = null,
                totalDue = null,
                payments = null,
                paymentInfo = null,
                attachment = null,
                signatureOwner = null,
                signatureClient = null,
                requestSignatureClient = null,
                status = null,
                currency = null,
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis(),
                overdue = null
            )
        }
    }
}
