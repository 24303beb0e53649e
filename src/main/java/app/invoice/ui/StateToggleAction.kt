package app.invoice.ui

import androidx.compose.runtime.MutableState

/** A stroke begun on the signature pad (AccountContent 4, kind 2): undo turns on ([first]), redo off ([second]). */
class StateToggleAction(private val first: MutableState<Boolean>, private val second: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        first.value = true
        second.value = false
    }
}
