package app.account

import androidx.compose.runtime.MutableState

/** ResetStateAction over a String field's state, as the client edit form (ClientFormContent) builds it. */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ResetStateAction(state: MutableState<String>, caseIndex: Int) = ResetStateAction(state as MutableState<Any>, caseIndex)
