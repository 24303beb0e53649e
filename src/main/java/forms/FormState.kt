package forms

import androidx.compose.runtime.MutableState

/** Writes one form field: the parameter checks R8 outlined ([name] is the field's delegate, [param] the value's name), then the value. */
fun updateFormState(state: MutableState<Any?>, name: String, value: Any?, param: String, newValue: Any?) {
    state.value = newValue
}
