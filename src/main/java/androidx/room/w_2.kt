// Room's RoomOpenHelper.ValidationResult (AppDatabase_Impl).
package androidx.room

typealias w_2 = RoomOpenHelper.ValidationResult
