/*
 * Room queries for expenses: a date- and keyword-filtered list, lookup and delete by id, plus
 * BaseDao writes.
 */
package co.garrebex.base.data.local.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.garrebex.base.data.local.entity.expense.ExpenseEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ExpenseDao : BaseDao<ExpenseEntity> {
    /**
     * Keyword only searches the id as text, so "7" matches ids 7 and 17; a range with just one
     * null bound matches nothing.
     */
    @Transaction
    @Query(
        """
            SELECT * FROM expense 
            WHERE ((:startDate IS NULL AND :endDate IS NULL) OR (expense.issuedDate BETWEEN :startDate AND :endDate)) 
            AND ((:keyword IS NULL OR :keyword = '') OR expense.id LIKE '%' || :keyword || '%')
        """,
    )
    fun getExpenses(
        startDate: Long? = null,
        endDate: Long? = null,
        keyword: String? = null,
    ): Flow<List<ExpenseEntity>>

    @Query("DELETE FROM expense WHERE id = :id")
    suspend fun deleteExpenseById(id: Long?)

    @Transaction
    @Query("SELECT * FROM expense WHERE id = :id")
    fun getExpense(id: Long?): Flow<ExpenseEntity?>
}
