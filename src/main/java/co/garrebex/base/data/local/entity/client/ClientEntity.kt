package co.garrebex.base.data.local.entity.client

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = ClientEntity.TABLE_NAME,
)
data class ClientEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID) val id: Long,
    @ColumnInfo(name = COLUMN_NAME) val name: String?,
    @ColumnInfo(name = COLUMN_PHONE) val phone: String?,
    @ColumnInfo(name = COLUMN_EMAIL) val email: String?,
    @ColumnInfo(name = COLUMN_ADDRESS) val address: String?,
    @ColumnInfo(name = COLUMN_IS_SAVE) val isSave: Boolean?,
    @ColumnInfo(name = COLUMN_CREATED_AT) val createdAt: Long?,
    @ColumnInfo(name = COLUMN_UPDATED_AT) val updatedAt: Long?
) {

    companion object {
        const val TABLE_NAME = "client"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_PHONE = "phone"
        const val COLUMN_EMAIL = "email"
        const val COLUMN_ADDRESS = "address"
        /**
         * Room stores the nullable Boolean as an INTEGER column, so null stays distinct from
         * false.
         */
        const val COLUMN_IS_SAVE = "isSave"
        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_UPDATED_AT = "updatedAt"
    }
}
