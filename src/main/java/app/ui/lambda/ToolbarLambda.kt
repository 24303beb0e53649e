/*
 * Adapts the undo, redo and clear buttons to a Composer-and-flags function, holding their enabled
 * states, click handlers and two flag words fixed at construction.
 */
package app.ui.lambda

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.helpers.UndoRedoClearButtons

class ToolbarLambda(
    private val canUndo: Boolean,
    private val canRedo: Boolean,
    private val canClear: Boolean,
    private val onUndo: () -> Unit,
    private val onRedo: () -> Unit,
    private val onClear: () -> Unit,
    private val changedLow: Int,
    private val changedHigh: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The lowest bit of changedLow is forced on, while changedHigh passes through unchanged
        // and the changed argument is ignored.
        val updatedFlags = updateChangedFlags(changedLow or 0b0001)
        UndoRedoClearButtons(
            canUndo,
            canRedo,
            canClear,
            onUndo,
            onRedo,
            onClear,
            composer,
            updatedFlags,
            changedHigh
        )
    }
}
