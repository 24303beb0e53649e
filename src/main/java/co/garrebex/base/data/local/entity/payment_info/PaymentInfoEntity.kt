/*
 * Defines the Room table for payment details: email, business name, free-form notes and creation
 * and update timestamps. Rows are keyed by a caller-supplied id, and every other column is
 * nullable.
 */
package co.garrebex.base.data.local.entity.payment_info

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PaymentInfoEntity.TABLE_NAME)
data class PaymentInfoEntity(
    @PrimaryKey()
    @ColumnInfo(name = COLUMN_ID)
    val id: Long,
    @ColumnInfo(name = COLUMN_PAYMENT_EMAIL)
    val paymentEmail: String?,
    @ColumnInfo(name = COLUMN_BUSINESS_NAME)
    val businessName: String?,
    @ColumnInfo(name = COLUMN_OTHER_INFORMATION)
    val otherInformation: String?,
    @ColumnInfo(name = COLUMN_CREATED_AT)
    val createdAt: Long?,
    @ColumnInfo(name = COLUMN_UPDATED_AT)
    val updatedAt: Long?,
) {

    companion object {

        /**
         * The entity annotation and any query on this table use this name, so changing it renames
         * the stored table.
         */
        const val TABLE_NAME = "paymentInfo"

        const val COLUMN_ID = "id"
        const val COLUMN_PAYMENT_EMAIL = "paymentEmail"
        const val COLUMN_BUSINESS_NAME = "businessName"
        const val COLUMN_OTHER_INFORMATION = "otherInformation"
        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_UPDATED_AT = "updatedAt"
    }
}
