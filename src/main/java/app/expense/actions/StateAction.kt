package app.expense.actions

import androidx.compose.runtime.MutableState
import app.invoice.client.DelegateSetter

/** The fixed-value setter of a form state (DelegateSetter: 1 closes the date picker, 2 opens it, 3 clears the notes). */
@Suppress("UNCHECKED_CAST")
fun StateAction(state: MutableState<*>, index: Int): () -> Unit = DelegateSetter(state as MutableState<Any?>, index)
