/*
 * Writes a reset or toggled value into one shared state holder, chosen by a case number fixed at
 * construction, so one small callable class serves as many separate reset actions.
 */
package app.account

import V.Q
import co.garrebex.base.data.local.dto.item.DiscountUnit

public class ResetStateAction(
    public val targetState: Q<Any>,
    public val caseIndex: Int,
) : () -> Unit {
    public override fun invoke() {
        // Cases that store a fixed value ignore the current one, so running them twice changes
        // nothing more; any index outside 0 to 28, negatives included, takes the empty-string
        // branch.
        when (this.caseIndex) {
            0 -> { this.targetState.value = false }
            1 -> { this.targetState.value = "" }
            2 -> { this.targetState.value = "" }
            3 -> { this.targetState.value = "" }
            4 -> { this.targetState.value = true }
            5 -> { this.targetState.value = false }
            6 -> { this.targetState.value = false }
            7 -> { this.targetState.value = false }
            8 -> { this.targetState.value = false }
            9 -> { this.targetState.value = false }
            10 -> { this.targetState.value = true }
            11 -> { this.targetState.value = false }
            12 -> { this.targetState.value = "" }
            13 -> { this.targetState.value = "" }
            14 -> { this.targetState.value = "" }
            15 -> { this.targetState.value = "" }
            16 -> { this.targetState.value = "" }
            // Cases 17 and 18 flip the stored value, so the holder must already hold a Boolean or
            // the cast throws ClassCastException; two calls restore the original value.
            17 -> { this.targetState.value = !(this.targetState.value as Boolean) }
            18 -> { this.targetState.value = !(this.targetState.value as Boolean) }
            19 -> { this.targetState.value = true }
            20 -> { this.targetState.value = false }
            21 -> { this.targetState.value = false }
            22 -> { this.targetState.value = false }
            23 -> { this.targetState.value = "" }
            24 -> { this.targetState.value = false }
            // Cases 25 and 26 store a DiscountUnit entry's id, not the enum itself.
            25 -> { this.targetState.value = DiscountUnit.PERCENT.id }
            26 -> { this.targetState.value = DiscountUnit.AMOUNT.id }
            27 -> { this.targetState.value = "" }
            28 -> { this.targetState.value = "" }
            else -> { this.targetState.value = "" }
        }
    }
}
