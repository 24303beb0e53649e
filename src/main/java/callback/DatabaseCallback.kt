// Room's RoomDatabase.Callback.
package callback

/**
 * Room calls its onCreate and onOpen hooks as the database is created or opened.
 */
typealias DatabaseCallback = androidx.room.RoomDatabase.Callback
