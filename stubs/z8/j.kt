// Stand-in for ML Kit's optional-module requester z8.j (Google Maven only): without Play services there is nothing to download.
package z8

import android.content.Context

object j {
    @JvmStatic
    fun b(context: Context, modules: Array<String>) {}
}
