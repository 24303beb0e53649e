/*
 * Captures the arguments of one AndroidView call so the composer can run it again later as a
 * (Composer, Int) callback, replaying the same factory, modifier, blocks and flags into
 * ViewNodeAccess.androidView.
 */
package app.compose.viewinterop

import android.content.Context
import android.view.View
import app.compose.runtime.ComposeRuntime
import app.compose.runtime.Composer
import ui.ModifierChain

internal class ComposeViewUpdater(
    private val factory: (Context) -> View,
    private val modifier: ModifierChain,
    private val update: (View) -> Unit,
    private val reset: (View) -> Unit,
    private val release: (View) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * The lowest bit is forced on before updateChangedFlags; for example, a captured changedFlags
     * of 6 becomes 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only the captured flags are used; the incoming ones are ignored.
        val updatedChangedFlags = ComposeRuntime.updateChangedFlags(changedFlags or 1)
        ViewNodeAccess.androidView(
            factory,
            modifier,
            update,
            reset,
            release,
            composer,
            updatedChangedFlags,
            defaultFlags,
        )
    }
}
