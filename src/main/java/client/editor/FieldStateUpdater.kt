/*
 * Works as a one-argument callback bound to a single MutableState and a kind number. invoke casts
 * the incoming value to the type that kind expects. String kinds go through updateFormState with a
 * delegate name and the value. Boolean and Long? kinds assign state.value directly. Kinds 0 and 9
 * share the name delegate and kinds 2 and 20 share the email delegate, so only the bound state
 * tells them apart.
 */
package client.editor

import androidx.compose.runtime.MutableState
import forms.updateFormState
import kotlin.jvm.functions.Function1

// Writes an edited value into one form field state, chosen by kind.
internal class FieldStateUpdater(
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Always returns Unit, and a p1 of the wrong type for the kind throws ClassCastException at
     * the cast, before the state is touched.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as String
                updateFormState(state, "\$name\$delegate", it, "it", it)
            }
            1 -> {
                val it = p1 as String
                updateFormState(state, "\$phone\$delegate", it, "it", it)
            }
            2 -> {
                val it = p1 as String
                updateFormState(state, "\$email\$delegate", it, "it", it)
            }
            3 -> {
                val it = p1 as String
                updateFormState(state, "\$address\$delegate", it, "it", it)
            }
            // The Boolean kinds 4, 10, 11 and 18 skip updateFormState and write the value straight
            // into the state.
            4 -> {
                val it = p1 as Boolean
                state.value = it
            }
            5 -> {
                val it = p1 as String
                updateFormState(state, "\$merchant\$delegate", it, "it", it)
            }
            // The Long? kinds 6, 14 and 19 accept null, so a cleared value is stored as null
            // rather than rejected.
            6 -> {
                val it = p1 as Long?
                state.value = it
            }
            7 -> {
                val it = p1 as String
                updateFormState(state, "\$otherInformation\$delegate", it, "it", it)
            }
            8 -> {
                val it = p1 as String
                updateFormState(state, "\$code\$delegate", it, "it", it)
            }
            // Kind 9 passes the same delegate name as kind 0.
            9 -> {
                val it = p1 as String
                updateFormState(state, "\$name\$delegate", it, "it", it)
            }
            10 -> {
                val it = p1 as Boolean
                state.value = it
            }
            11 -> {
                val it = p1 as Boolean
                state.value = it
            }
            12 -> {
                val it = p1 as String
                updateFormState(state, "\$description\$delegate", it, "it", it)
            }
            13 -> {
                val it = p1 as String
                updateFormState(state, "\$notes\$delegate", it, "it", it)
            }
            14 -> {
                val it = p1 as Long?
                state.value = it
            }
            15 -> {
                val it = p1 as String
                updateFormState(state, "\$paymentEmail\$delegate", it, "it", it)
            }
            16 -> {
                val it = p1 as String
                updateFormState(state, "\$businessName\$delegate", it, "it", it)
            }
            17 -> {
                val it = p1 as String
                updateFormState(state, "\$otherInfo\$delegate", it, "it", it)
            }
            18 -> {
                val it = p1 as Boolean
                state.value = it
            }
            19 -> {
                val it = p1 as Long?
                state.value = it
            }
            20 -> {
                val it = p1 as String
                updateFormState(state, "\$email\$delegate", it, "it", it)
            }
            else -> {
                val it = p1 as String
                updateFormState(state, "\$keyword\$delegate", it, "it", it)
            }
        }
        return Unit
    }
}
