/*
 * Applies one fixed assignment to a shared MutableState, chosen by the case index given at
 * construction, so one class can serve as many different no-argument callbacks. Case 0 flips a
 * Boolean. The other cases write a constant: false, true, null, an empty string or a
 * BottomSheetType value. The state is untyped, so each index must be paired with a state whose
 * readers expect that value's type.
 */
package app.compose.content2

import androidx.compose.runtime.MutableState
import app.ui.state.BottomSheetType

public class StateResetAction(
    val state: MutableState<Any?>,
    val caseIndex: Int
) : () -> Unit {
    override fun invoke(): Unit {
        when(caseIndex) {
            0 -> {
                // This case needs a non-null Boolean already in the state, or the cast throws.
                state.value = !(state.value as Boolean)
            }

            1 -> {
                state.value = false
            }

            2 -> {
                // This case is the only one that writes null, so it only fits a state whose
                // readers accept a missing value.
                state.value = null
            }

            3 -> {
                state.value = true
            }

            4 -> {
                state.value = true
            }

            5 -> {
                state.value = false
            }

            6 -> {
                state.value = false
            }

            7 -> {
                state.value = false
            }

            8 -> {
                state.value = true
            }

            9 -> {
                state.value = false
            }

            10 -> {
                state.value = ""
            }

            11 -> {
                state.value = ""
            }

            12 -> {
                state.value = ""
            }

            13 -> {
                state.value = ""
            }

            14 -> {
                state.value = false
            }

            15 -> {
                state.value = true
            }

            16 -> {
                state.value = ""
            }

            17 -> {
                // Cases 17 to 21 and 23 choose which bottom sheet is shown, with 17 writing None
                // to close it.
                state.value = BottomSheetType.None
            }

            18 -> {
                state.value = BottomSheetType.SelectItem
            }

            19 -> {
                state.value = BottomSheetType.Discount
            }

            20 -> {
                state.value = BottomSheetType.Tax
            }

            21 -> {
                state.value = BottomSheetType.SelectCurrency
            }

            22 -> {
                state.value = true
            }

            23 -> {
                state.value = BottomSheetType.DueDate
            }

            24 -> {
                state.value = true
            }

            25 -> {
                state.value = true
            }

            26 -> {
                state.value = true
            }

            27 -> {
                state.value = false
            }

            28 -> {
                state.value = false
            }

            else -> {
                // Any index not listed, whether above 28 or negative, falls here and writes true.
                state.value = true
            }
        }
    }
}
