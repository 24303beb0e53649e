package app.expense.screen

import androidx.compose.runtime.MutableState

/** FieldUpdateCallback in the argument order the client edit form (ClientFormContent) calls it: a String field's state, then its case. */
@Suppress("UNCHECKED_CAST")
fun FieldUpdateCallback(state: MutableState<String>, variant: Int): (Any?) -> Unit = FieldUpdateCallback(variant, state as MutableState<Any?>)
