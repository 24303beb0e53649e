/*
 * Holds one year's estimates and sums their totals.
 */
package co.garrebex.base.data.local.dto.estimate

import extensions.toDoubleOrZero

data class EstimateGroupDto(
    val year:Int?,
    var items: List<EstimateDto>?
) {
    fun getTotal(): Double {
        var value=0.0
        // A null items list sums to 0.0.
        items.orEmpty().forEach {
            value+=it.total.toDoubleOrZero()
        }
        return value
    }
}
