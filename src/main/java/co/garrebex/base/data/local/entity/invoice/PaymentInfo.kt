/*
 * Holds invoice payee contact details; every field is nullable and read-only.
 */
package co.garrebex.base.data.local.entity.invoice

data class PaymentInfo(
    val id: Long?,
    val paymentEmail: String?,
    val businessName: String?,
    val otherInformation: String?,
    val createdAt: Long?,
    val updatedAt: Long?
)
