// Room's RoomOpenHelper.Delegate (AppDatabase_Impl).
package androidx.room

typealias v_2 = RoomOpenHelper.Delegate
