/*
 * Holds one year's invoices and sums their totals, counting nulls as zero.
 */
package co.garrebex.base.data.local.dto.invoice

import extensions.toDoubleOrZero

data class InvoiceGroupDto(
    val year: Int?,
    var items: List<InvoiceDto>?
) {
    val total : Double
        get() = (items ?: emptyList()).sumOf { it.total.toDoubleOrZero() }
}
