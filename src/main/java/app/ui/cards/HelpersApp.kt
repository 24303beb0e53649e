package app.ui.cards

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

/** The members of the R8 outline file Helpers.kt that the routes call as Helpers.x, moved here. */
object Helpers {
    @JvmStatic
    fun lifecycleOf(version: Number, index: w.o_2, key: String, lastEntry: NavBackStackEntry, dao: String): Lifecycle.State {
        version.toInt()
        return lastEntry.lifecycle.currentState
    }
}
