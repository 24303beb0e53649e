package r2

import V.V
import V.o_2
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

/** Outlined steps of an inlined Layout call. */
object c_2 {
    /** Runs the node's modifier materializer, then opens the content group under [key]. */
    @JvmStatic fun t(changed: Int, materializer: Function3<Any?, o_2, Int, Any?>, updater: Any?, composer: o_2, key: Int) {
        materializer.invoke(updater, composer, changed)
        composer.V(key)
    }

    /** The entry's lifecycle state (a composable() destination checks it before drawing). */
    @JvmStatic fun j(changed: Number, scope: Any?, scopeName: String, entry: NavBackStackEntry, entryName: String): Lifecycle.State =
        app.ui.cards.Helpers.lifecycleOf(changed, scope as w.o_2, scopeName, entry, entryName)

    /** Pads [modifier] by a scaled [dp] on all sides, then opens the group under [key]. */
    @JvmStatic fun k(dp: Int, key: Int, composer: o_2, modifier: i0.l_2): i0.l_2 {
        val padded = androidx.compose.foundation.layout.a_2.i(modifier, n6.g_2.h0(dp, composer))
        composer.V(key)
        return padded
    }
}
