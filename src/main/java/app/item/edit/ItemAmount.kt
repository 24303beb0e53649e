package app.item.edit

import co.garrebex.base.data.local.dto.invoice.calculateDiscountInvoiceAmount
import co.garrebex.base.data.local.dto.item.ItemDto

/** The line amount: unit price times quantity less the item's own discount, never below 0. */
fun itemAmount(unitPrice: Double?, quantity: Int?, discountUnit: String?, discount: Double?): Double {
    val line = (unitPrice ?: 0.0) * (quantity ?: 0)
    return (line - line.calculateDiscountInvoiceAmount(discountUnit, discount)).coerceAtLeast(0.0)
}

/** The saved item: amount worked out from the fields, updatedAt now. */
fun itemOf(
    id: Long?, name: String?, description: String?, unitPrice: Double?, quantity: Int?, unitType: String?, discount: Double?,
    discountUnit: String?, hasTax: Boolean, tax: Double, isSave: Boolean?, createdAt: Long?,
) = ItemDto(
    id, name, description, unitPrice, quantity, unitType, discount, discountUnit, hasTax, tax, null, null, null,
    itemAmount(unitPrice, quantity, discountUnit, discount), isSave, createdAt ?: System.currentTimeMillis(), System.currentTimeMillis(),
)
