package co.garrebex.base.data.local.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

/**
 * Base interface for Data Access Objects (DAOs) providing common database operations.
 *
 * @param T The type of entity this DAO handles.
 */
interface BaseDao<T> {

    /**
     * Inserts a single entity into the database.
     *
     * @param data The entity to be inserted.
     * @return The row ID of the newly inserted entity. An existing id is replaced (edit-save, mark paid).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: T): Long

    /**
     * Inserts a list of entities into the database.
     *
     * @param data The list of entities to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: List<T>)

    /**
     * Updates an existing entity in the database.
     *
     * @param data The entity to be updated.
     */
    @Update
    suspend fun update(data: T)

    /**
     * Deletes an entity from the database.
     *
     * @param data The entity to be deleted.
     */
    @Delete
    suspend fun delete(data: T)
}
