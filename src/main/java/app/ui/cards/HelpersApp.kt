package app.ui.cards

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

/** The members of the R8 outline file Helpers.kt that the routes and the decompiled forms call as Helpers.x, moved here. */
object Helpers {
    @JvmStatic
    fun lifecycleOf(version: Number, index: w.o_2, key: String, lastEntry: NavBackStackEntry, dao: String): Lifecycle.State {
        version.toInt()
        return lastEntry.lifecycle.currentState
    }

    /** Runs a layout node's modifier materializer, then opens its content group under [key] (r2.c_2.t). */
    @JvmStatic
    fun materializeContent(changed: Int, materializer: Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>, updater: Any?,
        composer: androidx.compose.runtime.Composer, key: Int) = r2.c_2.t(changed, materializer, updater, composer, key)
}
