package co.garrebex.base.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.garrebex.base.data.local.entity.invoice.InvoiceEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object (DAO) for managing Invoice entities in the database.
 *
 * This interface defines methods for querying, inserting, updating, and deleting
 * invoice data.
 */
@Dao
interface InvoiceDao : BaseDao<InvoiceEntity> {

    /**
     * Retrieves a flow of invoices based on optional filter parameters.
     *
     * @param status Optional filter to get invoices with a specific status.
     * @param startDate Optional filter to get invoices issued after this date.
     * @param endDate Optional filter to get invoices issued before this date.
     * @param clientId Optional filter to get invoices for a specific client.
     * @param keyword Optional filter to search for invoices by ID or client company name.
     * @param excludedClientIds Optional list of client IDs to exclude from the results.
     * @return A flow emitting a list of [InvoiceEntity] matching the filters.
     */
    @Transaction
    @Query(
        """
        SELECT * FROM invoice 
        WHERE 
            ((:status IS NULL OR :status = '') OR invoice.status = :status)
            AND ((:startDate IS NULL AND :endDate IS NULL) OR (invoice.issuedDate BETWEEN :startDate AND :endDate))
            AND ((:clientId IS NULL OR invoice.clientId = :clientId))
            AND ((:keyword IS NULL OR :keyword = '') 
            OR invoice.id LIKE '%' || :keyword || '%' 
            OR invoice.clientId IN (SELECT id FROM client WHERE companyName LIKE '%' || :keyword || '%')
        )
        AND invoice.clientId NOT IN (:excludedClientIds)
        """,
    )
    /**
     * All filters combine with AND and date bounds are inclusive. With only one date given,
     * BETWEEN yields NULL and no invoice matches, so pass both or neither. The keyword is matched
     * as a substring of the invoice id or of a client's company name. In SQLite, NOT IN over an
     * empty list is true, so an empty exclusion list keeps every row.
     */
    fun getInvoices(
        status: String? = null,
        startDate: Long? = null,
        endDate: Long? = null,
        clientId: Long? = null,
        keyword: String? = null,
        excludedClientIds: List<Long>? = null,
    ): Flow<List<InvoiceEntity>>

    /**
     * Retrieves a specific invoice by its ID.
     *
     * @param id The ID of the invoice to retrieve.
     * @return A flow emitting the found [InvoiceEntity], or null if not found.
     */
    @Transaction
    @Query("SELECT * FROM invoice WHERE id = :id")
    fun getInvoice(id: Long?): Flow<InvoiceEntity?>

    /**
     * Deletes an invoice by its ID.
     *
     * @param id The ID of the invoice to delete.
     */
    @Query("DELETE FROM invoice WHERE id = :id")
    suspend fun deleteInvoiceById(id: Long?)

    /**
     * Retrieves the total amount of invoices based on optional filter parameters.
     *
     * @param status Optional filter to get invoices with a specific status.
     * @param startDate Optional filter to get invoices issued after this date.
     * @param endDate Optional filter to get invoices issued before this date.
     * @return The total amount of invoices matching the filters.
     */
    @Transaction
    @Query(
        """
        SELECT SUM(total) FROM invoice 
        WHERE 
            ((:status IS NULL OR :status = '') OR invoice.status = :status)
            AND ((:startDate IS NULL AND :endDate IS NULL) OR (invoice.issuedDate BETWEEN :startDate AND :endDate))
        """,
    )
    /**
     * SUM over no matching rows gives NULL, hence Double?. This is neither suspend nor a Flow, so
     * it blocks the caller, and Room rejects it on the main thread unless main-thread queries are
     * allowed. Client and keyword filters do not apply here.
     */
    fun getInvoiceTotals(status: String? = null, startDate: Long? = null, endDate: Long? = null): Double?
}
