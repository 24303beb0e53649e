// Room's TableInfo.Column; the code passes (primaryKeyPosition, name, type, defaultValue, notNull, createdFrom).
package v2

import androidx.room.util.TableInfo

typealias a_2 = TableInfo.Column

fun a_2(pk: Int, name: String, type: String, default: String?, notNull: Boolean, createdFrom: Int) =
    TableInfo.Column(name, type, notNull, pk, default, createdFrom)
