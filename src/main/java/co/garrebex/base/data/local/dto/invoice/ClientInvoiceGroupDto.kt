/*
 * Groups one client's invoices with a percent and an optional color, and recomputes both totals
 * from the invoice list on each read.
 */
package co.garrebex.base.data.local.dto.invoice

import androidx.compose.ui.graphics.Color
import co.garrebex.base.data.local.dto.client.ClientDto
import extensions.toDoubleOrZero

data class ClientInvoiceGroupDto(
    val client: ClientDto?,
    var percent: Double?,
    var invoices: List<InvoiceDto>?,
    var color: Color? = null
) {
    val total: Double
        get() = invoices.orEmpty().sumOf { it.total.toDoubleOrZero() }
    
    /**
     * Sums only invoices whose payment status equals the PAID value, so invoices with null
     * payments are left out and a null list gives 0.
     */
    val totalPaid: Double
        get() = invoices.orEmpty()
            .filter { it.payments?.status == PaymentStatus.PAID.value }
            .sumOf { it.total.toDoubleOrZero() }
}
