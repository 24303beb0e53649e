// androidx.sqlite SupportSQLiteOpenHelper.Configuration builder: c = name, d = callback, g() = build().
package Z1

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper

class e_2(private val context: Context) {
    var c: String? = null
    var d: SupportSQLiteOpenHelper.Callback? = null

    fun g() = SupportSQLiteOpenHelper.Configuration.builder(context).name(c).callback(d!!).build()
}
