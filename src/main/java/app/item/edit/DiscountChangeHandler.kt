/*
 * Takes a discount change as an amount and a unit string, hides the discount display, stores the
 * amount, marks a discount as active only when the stored amount is above zero, and records the
 * unit.
 */
package app.item.edit

import V.Q
import app.ui.helpers.UiHelpers

internal class DiscountChangeHandler(
    private val showDiscountState: Q<Any?>,
    private val discountState: Q<Any?>,
    private val isDiscountState: Q<Any?>,
    private val discountUnitState: Q<Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        // Both casts are unchecked, so a non-Double amount or non-String unit throws
        // ClassCastException before any value is written.
        val discountAmount = p1 as Double
        val discountType = p2 as String
        when (kind) {
            0 -> {
                showDiscountState.value = false
                discountState.value = discountAmount
                // Reads back the stored amount, so 5.0 gives true while 0.0 or -1.0 gives false.
                isDiscountState.value = UiHelpers.toDoubleOrZero(discountState.value as Double?) > 0
                discountUnitState.value = discountType
            }
            else -> {
                showDiscountState.value = false
                discountState.value = discountAmount
                isDiscountState.value = UiHelpers.toDoubleOrZero(discountState.value as Double?) > 0
                discountUnitState.value = discountType
            }
        }
    }
}
