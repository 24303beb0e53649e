/*
 * Wraps a single write to a shared state holder as a no-argument callback, and the integer mode
 * fixed at construction picks the constant written. Modes 12 to 16 store a BottomSheetType value,
 * and the other listed modes store true, false or an empty string.
 */
package app.invoice.ui3

import app.compose.runtime.MutableState
import app.ui.state.BottomSheetType

/** Sets [state] to the fixed value selected by [mode]. */
class StateUpdater(private val state: MutableState<Any?>, private val mode: Int) : () -> Unit {


    override fun invoke() {
        // The state is typed Any?, so each mode must be paired with a holder whose readers expect
        // that value's type: Boolean, String or BottomSheetType.
        when (mode) {
            0 -> {

                state.value = false
            }

            1 -> {
                // Several modes write the same value; for example, modes 1, 2, 10, 17 and 18 all
                // store true.
                state.value = true
            }

            2 -> {
                state.value = true
            }

            3 -> {
                state.value = ""
            }

            4 -> {
                state.value = false
            }

            5 -> {
                state.value = false
            }

            6 -> {
                state.value = ""
            }

            7 -> {
                state.value = ""
            }

            8 -> {
                state.value = ""
            }

            9 -> {
                state.value = false
            }

            10 -> {
                state.value = true
            }

            11 -> {

                state.value = false
            }

            12 -> {
                state.value = BottomSheetType.None
            }

            13 -> {
                state.value = BottomSheetType.SelectLanguage
            }

            14 -> {
                state.value = BottomSheetType.ChooseMonth
            }

            15 -> {
                state.value = BottomSheetType.SelectCurrency
            }

            16 -> {
                state.value = BottomSheetType.DateFormat
            }

            17 -> {
                state.value = true
            }

            18 -> {
                state.value = true
            }

            19 -> {
                state.value = false
            }

            20 -> {
                state.value = false
            }

            21 -> {
                state.value = false
            }

            else -> {

                // Any mode outside 0 to 21, including negative ones, lands here and stores an
                // empty string.
                state.value = ""
            }
        }
    }
}
