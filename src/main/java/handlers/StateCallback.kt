package handlers

import androidx.compose.runtime.MutableState
import app.compose.content2.StateResetAction

/** The fixed write into a screen's state by its case (StateResetAction: 8 sets true, 9 false). */
@Suppress("UNCHECKED_CAST")
fun StateCallback(state: MutableState<*>, caseIndex: Int): () -> Unit = StateResetAction(state as MutableState<Any?>, caseIndex)
