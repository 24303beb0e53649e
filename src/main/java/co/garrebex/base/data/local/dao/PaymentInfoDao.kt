/*
 * Room access to payment info rows; writes come from BaseDao.
 */
package co.garrebex.base.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.garrebex.base.data.local.entity.payment_info.PaymentInfoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PaymentInfoDao : BaseDao<PaymentInfoEntity> {
    /**
     * Only rows with id 0 match, re-emitted on table changes.
     */
    @Transaction
    @Query("SELECT * FROM payment_info WHERE id = 0")
    fun getBusinessInfos(): Flow<List<PaymentInfoEntity?>>
}
