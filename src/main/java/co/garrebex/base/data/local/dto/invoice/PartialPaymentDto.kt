/*
 * Serializable record of one partial payment toward an invoice, with every field nullable.
 */
package co.garrebex.base.data.local.dto.invoice

import kotlinx.serialization.Serializable

@Serializable
data class PartialPaymentDto(
    val amount: Double?,
    val method: String?,
    val date: Long?,
    val notes: String?
)
