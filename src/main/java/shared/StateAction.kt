package shared

import androidx.compose.runtime.MutableState
import app.invoice.client.DelegateSetter

/** The fixed write into a screen's state by its case (DelegateSetter: 22 opens the period sheet, 23 closes it). */
@Suppress("UNCHECKED_CAST")
fun StateAction(state: MutableState<*>, caseIndex: Int): () -> Unit = DelegateSetter(state as MutableState<Any?>, caseIndex)
