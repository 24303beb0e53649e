package app.invoice.client

import androidx.compose.runtime.MutableState
import app.ui.state.BottomSheetType

/**
 * Writes a fixed value into [state], chosen by [caseIndex]: clears text fields, opens or
 * closes sheets and pickers, selects a [BottomSheetType], or toggles a Boolean flag.
 */
internal class DelegateSetter(
    private val state: MutableState<Any?>,
    private val caseIndex: Int,
) : () -> Unit {
    /**
     * Every case except the two toggles writes a fixed value and ignores the current one, so
     * calling it twice gives the same result.
     */
    override fun invoke() {
        // Any index not listed, including negatives and values above 28, falls to the else branch,
        // so that state must hold a non-null Boolean or the cast throws.
        when (caseIndex) {
            // address
            0 -> state.value = ""
            // showDatePicker
            1 -> state.value = false
            // showDatePicker
            2 -> state.value = true
            // otherInformation
            3 -> state.value = ""
            // bottomSheetType
            4 -> state.value = BottomSheetType.None
            // Cases 4 to 8 differ only in the sheet they select, so the index alone decides which
            // sheet opens.
            5 -> state.value = BottomSheetType.SelectItem
            6 -> state.value = BottomSheetType.Discount
            7 -> state.value = BottomSheetType.Tax
            8 -> state.value = BottomSheetType.SelectCurrency
            // showDatePickerIssued
            9 -> state.value = true
            // bottomSheetType
            10 -> state.value = BottomSheetType.DueDate
            // showDatePicker
            11 -> state.value = false
            // showSelectUnitBottomSheet
            12 -> state.value = true
            // showDiscountBottomSheet
            13 -> state.value = true
            14 -> state.value = true
            // showSelectUnitBottomSheet
            15 -> state.value = false
            // showDiscountBottomSheet
            16 -> state.value = false
            // showOptionEstimateBottomSheet
            17 -> state.value = true
            18 -> state.value = false
            // email
            19 -> state.value = ""
            // content
            20 -> state.value = ""
            // bottomSheetType
            21 -> state.value = BottomSheetType.None
            // showSelectPeriodBottomSheet
            22 -> state.value = true
            23 -> state.value = false
            // showPassword
            24 -> state.value = !(state.value as Boolean)
            // showSelectCreateMethodBottomSheet
            25 -> state.value = true
            26 -> state.value = false
            // showBottomSheet
            27 -> state.value = false
            // showSelectTaxTypeBottomSheet
            28 -> state.value = true
            // isInclusive
            else -> state.value = !(state.value as Boolean)
        }
    }
}
