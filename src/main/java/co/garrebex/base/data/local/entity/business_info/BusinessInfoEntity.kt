package co.garrebex.base.data.local.entity.business_info

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = BusinessInfoEntity.TABLE_NAME,
)
data class BusinessInfoEntity (
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID) val id: Long,
    @ColumnInfo(name = COLUMN_LOGO) val logo: String?,
    @ColumnInfo(name = COLUMN_BUSINESS_NAME) val businessName: String?,
    @ColumnInfo(name = COLUMN_NAME) val name: String?,
    @ColumnInfo(name = COLUMN_PHONE) val phone: String?,
    @ColumnInfo(name = COLUMN_EMAIL) val email: String?,
    @ColumnInfo(name = COLUMN_WEBSITE) val website: String?,
    @ColumnInfo(name = COLUMN_ADDRESSES) val addresses: List<String>?,
    @ColumnInfo(name = COLUMN_CREATED_AT) val createdAt: Long?,
    @ColumnInfo(name = COLUMN_UPDATED_AT) val updatedAt: Long?,
) {

    companion object {
        const val TABLE_NAME = "businessInfo"

        const val COLUMN_ID = "id"
        const val COLUMN_LOGO = "logo"
        const val COLUMN_BUSINESS_NAME = "businessName"
        const val COLUMN_NAME = "name"
        const val COLUMN_PHONE = "phone"
        const val COLUMN_EMAIL = "email"
        const val COLUMN_WEBSITE = "website"
        /**
         * Room cannot store a List on its own, so this column needs a TypeConverter registered on
         * the database before it can be persisted.
         */
        const val COLUMN_ADDRESSES = "addresses"
        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_UPDATED_AT = "updatedAt"
    }
}
