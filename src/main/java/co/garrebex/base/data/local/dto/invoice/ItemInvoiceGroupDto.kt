/*
 * Sums one item's line amounts across a group of invoices, either over every invoice or only those
 * marked paid.
 */
package co.garrebex.base.data.local.dto.invoice

import androidx.compose.ui.graphics.Color
import co.garrebex.base.data.local.dto.item.ItemDto
import extensions.toDoubleOrZero

data class ItemInvoiceGroupDto(
    val item: ItemDto?,
    var percent: Double?,
    var invoices: List<InvoiceDto>?,
    var color: Color? = null
) {
    fun getTotal(): Double {
        // A null item matches lines whose id is null.
        return invoices.orEmpty().sumOf { invoice ->
            invoice.items.orEmpty().filter { it.id == item?.id }.sumOf { it.amount.toDoubleOrZero() }
        }
    }

    fun getTotalPaid(): Double {
        // Invoices with null payments or any other status are skipped.
        return invoices.orEmpty().filter { it.payments?.status == PaymentStatus.PAID.value }.sumOf { invoice ->
            invoice.items.orEmpty().filter { it.id == item?.id }.sumOf { it.amount.toDoubleOrZero() }
        }
    }
}
