/*
 * Holds one invoice as a serializable record that nests business, client, item, payment,
 * attachment and signature data. Every field is nullable, so a partly filled invoice can still be
 * stored and read back. The companion factory builds a blank starting record.
 */
package co.garrebex.base.data.local.dto.invoice

import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import kotlinx.serialization.Serializable

/**
 * The kotlinx serializer treats each constructor parameter without a default as a required key,
 * though its value may be null. Only overdue can be left out of the input, and it then becomes
 * null. Overdue is also the one mutable property.
 */
@Serializable
data class InvoiceDto(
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
    val fromEstimate: Boolean?,
    val currency: String?,
    val createdAt: Long?,
    val updatedAt: Long?,
    var overdue: Long? = null,
) {
    /**
     * Init leaves overdue at its default of null. Because it reads the clock twice, createdAt and
     * updatedAt can differ by a millisecond.
     */
    companion object {
        // An empty invoice stamped with the current time
        fun init(): InvoiceDto = InvoiceDto(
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
            fromEstimate = null,
            currency = null,
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis()
        )
    }
}
