/*
 * Moves the last entry between the signature state's two lists to undo or redo a step, then
 * updates both enabled flags.
 */
package app.ui.lambda

import androidx.compose.runtime.MutableState
import app.signature.SignatureState

class UndoRedoAction(
    private val state: SignatureState,
    private val canUndoState: MutableState<Boolean>,
    private val canRedoState: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // For example, with three entries in snapshotFlow, undo moves the last one onto
            // pointerList; two remain, so undo stays enabled and redo becomes enabled.
            0 -> {
                // A false gating flag makes the call do nothing. An empty list with a true flag
                // still rewrites both flags.
                if (canUndoState.value) {
                    val snapshot = state.snapshotFlow
                    if (snapshot.isNotEmpty()) {
                        state.pointerList += snapshot.removeLast()
                    }
                    canUndoState.value = snapshot.isNotEmpty()
                    canRedoState.value = true
                }
            }
            // For redo the caller passes the can-redo state first and the can-undo state second.
            else -> {
                // Redo mirrors undo. canRedoState is always set true, and canUndoState stays true
                // only while pointerList has entries left.
                if (canUndoState.value) {
                    val pointerList = state.pointerList
                    if (pointerList.isNotEmpty()) {
                        state.snapshotFlow += pointerList.removeLast()
                    }
                    canRedoState.value = true
                    canUndoState.value = pointerList.isNotEmpty()
                }
            }
        }
    }
}
