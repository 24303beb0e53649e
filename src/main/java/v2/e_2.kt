// Room's TableInfo; e_2.a(db, name) = TableInfo.read.
package v2

import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

typealias e_2 = TableInfo

fun TableInfo.Companion.a(db: SupportSQLiteDatabase, name: String) = read(db, name)
