package navstate

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import app.ui.cards.Helpers

/** The entry's lifecycle state, which a destination checks before drawing (Helpers.lifecycleOf under the routes' name). */
fun lifecycleOf(changed: Number, scope: w.o_2, scopeName: String, entry: NavBackStackEntry, entryName: String): Lifecycle.State =
    Helpers.lifecycleOf(changed, scope, scopeName, entry, entryName)
