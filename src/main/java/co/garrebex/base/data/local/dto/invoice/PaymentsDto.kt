/*
 * Serializable payment state of an invoice, whose status string is matched against PaymentStatus
 * values.
 */
package co.garrebex.base.data.local.dto.invoice

import kotlinx.serialization.Serializable

@Serializable
data class PaymentsDto(
    val status: String?,
    val partialPayments: List<PartialPaymentDto>?,
    val markedAsPaidAt: Long?,
    val methodMarkAsPaid: String?
)
