/*
 * Defines the Room table that holds one row per item, with each property mapped to a column named
 * by the companion constants. Every column except the primary key is nullable, so a row can be
 * stored with any subset of fields filled.
 */
package co.garrebex.base.data.local.entity.item

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = ItemEntity.TABLE_NAME,
)
data class ItemEntity(
    @PrimaryKey()
    @ColumnInfo(name = COLUMN_ID)
    val id: Long,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String?,
    @ColumnInfo(name = COLUMN_DESCRIPTION)
    val description: String?,
    @ColumnInfo(name = COLUMN_UNIT_PRICE)
    val unitPrice: Double?,
    @ColumnInfo(name = COLUMN_QUANTITY)
    val quantity: Int?,
    @ColumnInfo(name = COLUMN_UNIT_TYPE)
    val unitType: String?,
    @ColumnInfo(name = COLUMN_DISCOUNT)
    val discount: Double?,
    @ColumnInfo(name = COLUMN_DISCOUNT_TYPE)
    val discountUnit: String?,
    @ColumnInfo(name = COLUMN_HAS_TAX)
    val hasTax: Boolean?,
    @ColumnInfo(name = COLUMN_TAX)
    val tax: Double?,
    @ColumnInfo(name = COLUMN_TAX_UNIT)
    val taxUnit: String?,
    @ColumnInfo(name = COLUMN_TAX_TYPE)
    val taxType: String?,
    @ColumnInfo(name = COLUMN_CURRENCY)
    val currency: String?,
    @ColumnInfo(name = COLUMN_AMOUNT)
    val amount: Double?,
    @ColumnInfo(name = COLUMN_IS_SAVE)
    val isSave: Boolean?,
    @ColumnInfo(name = COLUMN_CREATED_AT)
    val createdAt: Long?,
    @ColumnInfo(name = COLUMN_UPDATED_AT)
    val updatedAt: Long?,
) {

    /**
     * These constants are the real table and column names in the database schema, so renaming one
     * is a schema change that Room needs a migration for.
     */
    companion object {

        const val TABLE_NAME = "item"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_UNIT_PRICE = "unitPrice"
        const val COLUMN_QUANTITY = "quantity"
        const val COLUMN_UNIT_TYPE = "unitType"
        const val COLUMN_DISCOUNT = "discount"
        /**
         * The discountUnit property is stored under this column, so SQL must use discountType
         * rather than the property name.
         */
        const val COLUMN_DISCOUNT_TYPE = "discountType"
        const val COLUMN_HAS_TAX = "hasTax"
        const val COLUMN_TAX = "tax"
        const val COLUMN_TAX_UNIT = "taxUnit"
        const val COLUMN_TAX_TYPE = "taxType"
        const val COLUMN_CURRENCY = "currency"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_IS_SAVE = "isSave"
        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_UPDATED_AT = "updatedAt"
    }
}
