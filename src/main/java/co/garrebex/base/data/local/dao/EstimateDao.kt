/*
 * Room queries for estimates: a filtered list, lookup by id and delete by id, with writes from
 * BaseDao.
 */
package co.garrebex.base.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.garrebex.base.data.local.entity.estimate.EstimateEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface EstimateDao : BaseDao<EstimateEntity> {
    /**
     * Each filter drops out when its argument is null or empty; the date range needs both bounds,
     * since one null bound makes BETWEEN yield null and no row matches. Keyword "12" matches id
     * 112 or any client company name containing 12.
     */
    @Transaction
    @Query(
        """
        SELECT * FROM estimate 
        WHERE
            ((:status IS NULL OR :status = '') OR estimate.status = :status)
            AND ((:startDate IS NULL AND :endDate IS NULL) OR (estimate.issuedDate BETWEEN :startDate AND :endDate))
            AND ((:keyword IS NULL OR :keyword = '') 
            OR estimate.id LIKE '%' || :keyword || '%' 
            OR estimate.clientId IN (SELECT id FROM client WHERE companyName LIKE '%' || :keyword || '%')
        )
        """,
    )
    fun getEstimates(
        status: String? = null,
        startDate: Long? = null,
        endDate: Long? = null,
        keyword: String? = null,
    ): Flow<List<EstimateEntity>>

    @Transaction
    @Query("SELECT * FROM estimate WHERE id = :id")
    fun getEstimate(id: Long?): Flow<EstimateEntity?>

    @Query("DELETE FROM estimate WHERE id = :id")
    suspend fun deleteEstimateById(id: Long?)
}
