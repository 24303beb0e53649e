/*
 * Groups a year's expenses; total is recomputed on every read from the current items, so
 * reassigning items changes it, and null items give 0.0.
 */
package co.garrebex.base.data.local.dto.expense

import extensions.toDoubleOrZero

data class ExpenseGroupDto(
    val year: Int?,
    var items: List<ExpenseDto>?
) {

    val total: Double
        get() {
            var total = 0.0
            items.orEmpty().forEach {
                total += it.total.toDoubleOrZero()
            }
            return total
        }
}
