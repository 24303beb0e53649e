package app.expense.screen

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState

/** FieldUpdateCallback as the forms call it: the state first, then its variant. */
@Suppress("UNCHECKED_CAST")
fun FieldUpdateCallback(state: MutableState<*>, variant: Int): (Any?) -> Unit = FieldUpdateCallback(variant, state as MutableState<Any?>)

/**
 * An amount field's setter (1 tax, 2 total): the typed text, and the number it reads (0 when it doesn't parse), as the
 * new-expense form's amount fields keep them (ExpenseFormContent).
 */
@Suppress("UNUSED_PARAMETER")
fun FieldUpdateCallback(text: MutableState<String>, number: MutableDoubleState, variant: Int): (String) -> Unit = {
    text.value = it
    number.doubleValue = it.toDoubleOrNull() ?: 0.0
}
