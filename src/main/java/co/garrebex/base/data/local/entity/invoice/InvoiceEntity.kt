/*
 * Defines the Room table that holds one invoice per row, with every field except the id nullable
 * so a row can be stored with any of them absent. Scalar fields map to their own columns, and the
 * client and payment groups are flattened into prefixed columns of the same row. List and object
 * fields each occupy one column. The companion constants supply the table and column names, so
 * code that refers to columns through them stays in step with the schema.
 */
package co.garrebex.base.data.local.entity.invoice

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room can store businessInfo, items, paymentInfo, attachment and both signatures only through
 * type converters in scope for this entity, because each non-primitive value is packed into a
 * single column.
 */
@Entity(tableName = InvoiceEntity.TABLE_NAME)
data class InvoiceEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    val id: Long,

    @ColumnInfo(name = COLUMN_BUSINESS_INFO)
    val businessInfo: BusinessInfo?,

    @ColumnInfo(name = COLUMN_ISSUED_DATE)
    val issuedDate: Long?,

    @ColumnInfo(name = COLUMN_DUE_DATE)
    val dueDate: Long?,

    @ColumnInfo(name = COLUMN_CODE)
    val code: String?,

    @Embedded(prefix = PREF_CLIENT) val client: Client?,

    @ColumnInfo(name = COLUMN_ITEMS)
    val items: List<Item>?,

    @ColumnInfo(name = COLUMN_SUB_TOTAL)
    val subTotal: Double?,

    @ColumnInfo(name = COLUMN_DISCOUNT)
    val discount: Double?,

    @ColumnInfo(name = COLUMN_DISCOUNT_AMOUNT)
    val discountAmount: Double?,

    @ColumnInfo(name = COLUMN_DISCOUNT_UNIT)
    val discountUnit: String?,

    @ColumnInfo(name = COLUMN_TAX)
    val tax: Double?,

    @ColumnInfo(name = COLUMN_TAX_AMOUNT)
    val taxAmount: Double?,

    @ColumnInfo(name = COLUMN_TAX_UNIT)
    val taxUnit: String?,

    @ColumnInfo(name = COLUMN_TAX_TYPE)
    val taxType: String?,

    @ColumnInfo(name = COLUMN_TAX_STATUS)
    val taxStatus: String?,

    @ColumnInfo(name = COLUMN_TOTAL)
    val total: Double?,

    @ColumnInfo(name = COLUMN_TOTAL_DUE)
    val totalDue: Double?,

    @Embedded(prefix = PREF_PAYMENTS) val payments: Payments?,

    @ColumnInfo(name = COLUMN_PAYMENT_INFO)
    val paymentInfo: PaymentInfo?,

    @ColumnInfo(name = COLUMN_ATTACHMENT)
    val attachment: Attachment?,

    @ColumnInfo(name = COLUMN_SIGNATURE_OWNER)
    val signatureOwner: Signature?,

    @ColumnInfo(name = COLUMN_SIGNATURE_CLIENT)
    val signatureClient: Signature?,

    @ColumnInfo(name = COLUMN_REQUEST_SIGNATURE_CLIENT)
    val requestSignatureClient: Boolean?,

    @ColumnInfo(name = COLUMN_FROM_ESTIMATE)
    val fromEstimate: Boolean?,

    @ColumnInfo(name = COLUMN_CURRENCY)
    val currency: String?,

    @ColumnInfo(name = COLUMN_CREATED_AT)
    val createdAt: Long?,

    @ColumnInfo(name = COLUMN_UPDATED_AT)
    val updatedAt: Long?
) {
    // Changing any of these strings changes the schema Room checks when the database opens, so
    // existing databases then need a version bump and a migration.
    companion object {
        const val TABLE_NAME = "invoice"
        /**
         * Because id is a non-null Long with autoGenerate, Room treats 0 as unset on insert and
         * assigns a new key, so new invoices are built with id 0.
         */
        const val COLUMN_ID = "id"
        const val COLUMN_BUSINESS_INFO = "businessInfo"
        const val COLUMN_ISSUED_DATE = "issuedDate"
        const val COLUMN_DUE_DATE = "dueDate"
        const val COLUMN_CODE = "code"
        /**
         * Prepended to every Client column name, so a Client property stored as name becomes
         * client_name; if all of a row's prefixed columns are null, client reads back as null.
         */
        const val PREF_CLIENT = "client_"
        const val COLUMN_ITEMS = "items"
        /**
         * subTotal, total and totalDue are stored as given, so the entity does not keep them
         * consistent with items, discount or tax.
         */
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
        /**
         * Keeps Payments columns apart from the invoice's own, so a Payments property called total
         * would be stored as payments_total and not clash with total.
         */
        const val PREF_PAYMENTS = "payments_"
        const val COLUMN_PAYMENT_INFO = "paymentInfo"
        const val COLUMN_ATTACHMENT = "attachment"
        const val COLUMN_SIGNATURE_OWNER = "signatureOwner"
        const val COLUMN_SIGNATURE_CLIENT = "signatureClient"
        const val COLUMN_REQUEST_SIGNATURE_CLIENT = "requestSignatureClient"
        const val COLUMN_FROM_ESTIMATE = "fromEstimate"
        const val COLUMN_CURRENCY = "currency"
        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_UPDATED_AT = "updatedAt"
    }
}
