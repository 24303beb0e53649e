/*
 * Room entity for the expense table: each row holds a merchant, date, tax, total, attachment,
 * notes, currency and timestamps, with a generated id.
 */
package co.garrebex.base.data.local.entity.expense

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ExpenseEntity.TABLE_NAME)
data class ExpenseEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val merchant: String?,
    val date: Long?,
    val tax: Double?,
    val total: Double?,
    val attachment: String?,
    val otherInformation: String?,
    val currency: String?,
    val createdAt: Long?,
    val updatedAt: Long?,
) {
    companion object {
        const val TABLE_NAME = "expense"
        const val COLUMN_ID = "id"
        const val COLUMN_MERCHANT = "merchant"
        const val COLUMN_DATE = "date"
        const val COLUMN_TAX = "tax"
        const val COLUMN_TOTAL = "total"
        const val COLUMN_ATTACHMENT = "attachment"
        const val COLUMN_OTHER_INFORMATION = "otherInformation"
        const val COLUMN_CURRENCY = "currency"
        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_UPDATED_AT = "updatedAt"
    }
}
