package app.state

import androidx.compose.runtime.MutableState
import app.invoice.client.DelegateSetter

/** The fixed write into a screen's state by its case (DelegateSetter: 18 closes the estimate's option sheet or dialog). */
@Suppress("UNCHECKED_CAST")
fun StateUpdateLambda(state: MutableState<*>, caseIndex: Int): () -> Unit = DelegateSetter(state as MutableState<Any?>, caseIndex)
