/*
 * Room queries for items: a keyword search over descriptions and delete by id, plus BaseDao
 * writes.
 */
package co.garrebex.base.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.garrebex.base.data.local.entity.item.ItemEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ItemDao : BaseDao<ItemEntity> {
    /**
     * A null or empty keyword returns every item; otherwise the description must contain it.
     */
    @Transaction
    @Query(
        """
            SELECT * FROM item 
            WHERE ((:keyword IS NULL OR :keyword = '') OR item.description LIKE '%' || :keyword || '%');
            
        """,
    )
    fun getItems(keyword: String? = null): Flow<List<ItemEntity?>>

    @Query("DELETE FROM item WHERE id = :id")
    suspend fun deleteItemById(id: Long?)
}
