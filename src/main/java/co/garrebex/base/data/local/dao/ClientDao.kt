package co.garrebex.base.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.garrebex.base.data.local.entity.client.ClientEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object (DAO) for managing client entities in the database.
 *
 * This interface provides methods for CRUD operations on client data.
 */
@Dao
interface ClientDao : BaseDao<ClientEntity> {

    /**
     * Retrieves a flow of client entities based on an optional keyword filter.
     *
     * @param keyword An optional keyword to filter clients by name or company name.
     * @return A flow emitting a list of client entities.
     */
    @Transaction
    @Query(
        """
            SELECT * FROM client 
            WHERE ((:keyword IS NULL OR :keyword = '') OR client.name LIKE '%' || :keyword || '%' OR client.companyName LIKE '%' || :keyword || '%');   
        """,
    )
    /**
     * A null or empty keyword returns every client. SQLite LIKE ignores ASCII case, and a % or _
     * in the keyword acts as a wildcard, not a literal.
     */
    fun getClients(keyword: String? = null): Flow<List<ClientEntity?>>

    /**
     * Deletes a client entity by its ID.
     *
     * @param id The ID of the client to be deleted.
     */
    @Query("DELETE FROM client WHERE id = :id")
    suspend fun deleteClientById(id: Long?)
}
