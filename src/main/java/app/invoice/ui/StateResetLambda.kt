/*
 * Invoking writes a constant pair into first and second, chosen by third. Cases 1 and 4 both write
 * false, false, while case 0 and any third outside 0..4 write null, true. Both holders are typed
 * Q<Any?>, so one class can store booleans, null and strings.
 */
package app.invoice.ui

import V.Q

// Writes a fixed pair of values into two states; `third` picks the pair.
class StateResetLambda : Function0<Unit> {

    val first: Q<Any?>
    val second: Q<Any?>
    val third: Int

    constructor(
        first: Q<Any?>,
        second: Q<Any?>,
        third: Int
    ) {
        this.first = first
        this.second = second
        this.third = third
    }

    override fun invoke() {
        when (third) {
            0 -> { first.value = null; second.value = true }
            1 -> { first.value = false; second.value = false }
            2 -> { first.value = true; second.value = false }
            3 -> { first.value = null; second.value = "" }
            4 -> { first.value = false; second.value = false }
            else -> { first.value = null; second.value = true }
        }
    }
}
