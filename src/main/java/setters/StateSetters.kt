package setters

import androidx.compose.runtime.MutableState

/** A field's change written into its state (the item form's name 22, taxable 23, save to my items 24, description 25). */
class StateSetters(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        state.value = value
        return Unit
    }
}
