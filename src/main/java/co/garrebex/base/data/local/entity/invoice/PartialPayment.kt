/*
 * Records one invoice partial payment as an immutable value with all-nullable fields.
 */
package co.garrebex.base.data.local.entity.invoice

data class PartialPayment(
    val amount: Double?,
    val method: String?,
    val date: Long?,
    val notes: String?
)
