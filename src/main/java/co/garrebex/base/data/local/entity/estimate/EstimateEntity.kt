/*
 * Describes one estimate record as an immutable data class, with string constants in its companion
 * naming a table and keys for its properties. Each key's text equals the matching property's name,
 * so renaming a property without its constant makes the two differ.
 */
package co.garrebex.base.data.local.entity.estimate

import co.garrebex.base.data.local.entity.invoice.Attachment
import co.garrebex.base.data.local.entity.invoice.BusinessInfo
import co.garrebex.base.data.local.entity.invoice.Client
import co.garrebex.base.data.local.entity.invoice.Item
import co.garrebex.base.data.local.entity.invoice.PaymentInfo
import co.garrebex.base.data.local.entity.invoice.Payments
import co.garrebex.base.data.local.entity.invoice.Signature

/**
 * Every property but id is nullable, so readers must handle a missing value in any of them, while
 * id is a non-null Long. As a data class, its equality, hashing and copy cover all these
 * properties, including the items list.
 */
data class EstimateEntity(
    val id: Long,

    val businessInfo: BusinessInfo?,
    val issuedDate: Long?,
    val dueDate: Long?,

    val code: String?,
    val client: Client?,
    val items: List<Item>?,

    val subTotal: Double?,
    val discount: Double?,
    val discountAmount: Double?,
    val discountUnit: String?,
    val tax: Double?,
    val taxAmount: Double?,
    val taxUnit: String?,
    val taxType: String?,
    val taxStatus: String?,

    val total: Double?,
    val totalDue: Double?,
    val payments: Payments?,
    val paymentInfo: PaymentInfo?,

    val attachment: Attachment?,

    val signatureOwner: Signature?,
    val signatureClient: Signature?,
    val requestSignatureClient: Boolean?,

    val status: String?,
    val currency: String?,

    val createdAt: Long?,
    val updatedAt: Long?
) {
    companion object {
        const val TABLE_NAME = "estimate"
        /**
         * client and payments have no COLUMN_ constant; these two prefixes, "client_" and
         * "payments_", are the only keys here tied to them.
         */
        const val PREF_PAYMENTS = "payments_"
        const val PREF_CLIENT = "client_"

        /**
         * The constants follow the property order above, with client and payments left out, so
         * each key can be matched to its property by position as well as by text.
         */
        const val COLUMN_ID = "id"
        const val COLUMN_BUSINESS_INFO = "businessInfo"
        const val COLUMN_ISSUED_DATE = "issuedDate"
        const val COLUMN_DUE_DATE = "dueDate"
        const val COLUMN_CODE = "code"
        const val COLUMN_ITEMS = "items"
        const val COLUMN_SUB_TOTAL = "subTotal"
        const val COLUMN_DISCOUNT = "discount"
        const val COLUMN_DISCOUNT_AMOUNT = "discountAmount"
        const val COLUMN_DISCOUNT_UNIT = "discountUnit"
        const val COLUMN_TAX = "tax"
        const val COLUMN_TAX_AMOUNT = "taxAmount"
        const val COLUMN_TAX_UNIT = "taxUnit"
        const val COLUMN_TAX_TYPE = "taxType"
        const val COLUMN_TAX_STATUS = "taxStatus"
        const val COLUMN_TOTAL = "total"
        const val COLUMN_TOTAL_DUE = "totalDue"
        const val COLUMN_PAYMENT_INFO = "paymentInfo"
        const val COLUMN_ATTACHMENT = "attachment"
        const val COLUMN_SIGNATURE_OWNER = "signatureOwner"
        const val COLUMN_SIGNATURE_CLIENT = "signatureClient"
        const val COLUMN_REQUEST_SIGNATURE_CLIENT = "requestSignatureClient"
        const val COLUMN_STATUS = "status"
        const val COLUMN_CURRENCY = "currency"
        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_UPDATED_AT = "updatedAt"
    }
}
