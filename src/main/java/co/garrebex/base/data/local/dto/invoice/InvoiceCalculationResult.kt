/*
 * Holds an invoice's computed amounts; every field is nullable, so any amount may be absent.
 */
package co.garrebex.base.data.local.dto.invoice

data class InvoiceCalculationResult(
    val subTotal: Double?,
    val discountAmount: Double?,
    val taxAmount: Double?,
    val total: Double?,
    val totalPaymentAmount: Double?,
    val totalDue: Double?,
)
