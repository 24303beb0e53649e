/*
 * Applies one edit-field value to two values, with the update rule picked by kind. Text is parsed
 * into a non-negative Int or Double, a unit type or payment method is stored while the second
 * value is reset to false, and boolean toggles clear flags. Kinds 0/9, 1/5, 2/6, 3/7 and 4/8 run
 * the same steps.
 */
package app.item.edit

import V.Q
import app.auth.ui.InvoiceScreens
import co.garrebex.base.data.local.dto.item.ItemUnitType
import unnamed.PaymentMethod

// One callback class shared by several item-edit fields; kind selects which pair of states is updated.
internal class ItemEditCallbacks(
    private val primaryState: Q<Any?>,
    private val secondaryState: Q<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                primaryState.value = value as String
                // Parses the stored text, so "12" gives 12 while "-3" or "abc" gives null.
                secondaryState.value = (primaryState.value as String).toIntOrNull()?.takeIf { it >= 0 }
            }
            1 -> {
                primaryState.value = true
                // Primary becomes true either way; only a false value also clears secondary, and
                // true leaves it unchanged.
                if (!(value as Boolean)) secondaryState.value = false
            }
            2 -> {
                primaryState.value = value as ItemUnitType
                secondaryState.value = false
            }
            3 -> {
                // A true value changes nothing here.
                if (!(value as Boolean)) {
                    primaryState.value = false
                    secondaryState.value = false
                }
            }
            4 -> {
                primaryState.value = InvoiceScreens.normalizeAmount(value as String)
                // The normalized text is parsed, so text that reads "-2" or cannot be parsed gives
                // null.
                secondaryState.value = (primaryState.value as String).toDoubleOrNull()?.takeIf { it >= 0 }
            }
            5 -> {
                primaryState.value = true
                if (!(value as Boolean)) secondaryState.value = false
            }
            6 -> {
                primaryState.value = value as ItemUnitType
                secondaryState.value = false
            }
            7 -> {
                if (!(value as Boolean)) {
                    primaryState.value = false
                    secondaryState.value = false
                }
            }
            8 -> {
                primaryState.value = InvoiceScreens.normalizeAmount(value as String)
                secondaryState.value = (primaryState.value as String).toDoubleOrNull()?.takeIf { it >= 0 }
            }
            9 -> {
                primaryState.value = value as String
                secondaryState.value = (primaryState.value as String).toIntOrNull()?.takeIf { it >= 0 }
            }
            else -> {
                // Every kind outside 0 to 9 lands here, so value must be a PaymentMethod or the
                // cast throws.
                primaryState.value = (value as PaymentMethod).method
                secondaryState.value = false
            }
        }
    }
}
