// Room's RoomOpenHelper (AppDatabase_Impl.createOpenHelper).
package Ia

typealias f_2 = androidx.room.RoomOpenHelper
