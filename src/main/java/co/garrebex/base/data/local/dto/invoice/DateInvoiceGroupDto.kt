/*
 * Groups invoices under one date string and recomputes the overall and paid totals from the list
 * on each read.
 */
package co.garrebex.base.data.local.dto.invoice

import extensions.toDoubleOrZero

data class DateInvoiceGroupDto(
    val date: String?,
    var invoices: List<InvoiceDto>?
) {
    val total: Double
        get() = invoices.orEmpty().sumOf { it.total.toDoubleOrZero() }
    
    /**
     * Invoices with null payments fail the status check and are not counted.
     */
    val totalPaid: Double
        get() = invoices.orEmpty()
            .filter { it.payments?.status == PaymentStatus.PAID.value }
            .sumOf { it.total.toDoubleOrZero() }
}
