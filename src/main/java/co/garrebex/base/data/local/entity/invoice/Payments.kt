/*
 * Groups payment status with a nullable list of partial payments.
 */
package co.garrebex.base.data.local.entity.invoice

data class Payments(
    val status: String?,
    val partialPayments: List<PartialPayment>?,
    val markedAsPaidAt: Long?,
    val methodMarkAsPaid: String?
)
