/*
 * Wraps a screen call as a (Composer, Int) function. The runtime can then rerun either the
 * business info section or its preview with the same captured navigation controller, expanded
 * flag, done callback and flags.
 */
package app.business

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.nav.graph.NavController
import app.screens.previewBusinessInfo

class ScreenLambda(
    val navController: NavController,
    val expanded: Boolean,
    val onDoneClick: () -> Unit,
    val flags: Int,
    val mode: Int
) : (Composer, Int) -> Unit {
    // Recomposes the screen chosen by mode with the caller's flags marked as changed.
    override fun invoke(composer: Composer, changed: Int) {
        // Mode 0 reruns BusinessInfoSection, and any other value reruns previewBusinessInfo with
        // identical arguments.
        when (mode) {
            0 -> {
                // ORs 1 into the captured flags and passes the result through updateChangedFlags
                // before the call.
                val i = updateChangedFlags(flags or 1)
                BusinessInfoSection(
                    navController,
                    expanded,
                    onDoneClick,
                    composer,
                    i
                )
            }

            else -> {
                val i = updateChangedFlags(flags or 1)
                previewBusinessInfo(
                    navController,
                    expanded,
                    onDoneClick,
                    composer,
                    i
                )
            }
        }
    }
}
