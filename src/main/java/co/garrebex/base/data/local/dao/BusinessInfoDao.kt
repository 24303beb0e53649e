/*
 * Room access to business info rows; writes come from BaseDao.
 */
package co.garrebex.base.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.garrebex.base.data.local.entity.business_info.BusinessInfoEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BusinessInfoDao : BaseDao<BusinessInfoEntity> {

    /**
     * Only rows with id 0 match; the Flow re-emits on each table change.
     */
    @Transaction
    @Query("SELECT * FROM business_info WHERE id = 0")
    fun getBusinessInfos(): Flow<List<BusinessInfoEntity?>>
}
