package payments

import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import co.garrebex.base.data.local.dto.invoice.PaymentsDto

/**
 * The invoice's payments marked paid (status paid, markedAsPaidAt and methodMarkAsPaid set) or unpaid (both
 * cleared); the partial payments stay. An invoice without payments gets them.
 */
fun PaymentsDto?.markedAsPaid(isPaid: Boolean, paidAt: Long, method: String?) = PaymentsDto(
    if (isPaid) PaymentStatus.PAID.value else PaymentStatus.UNPAID.value,
    this?.partialPayments,
    if (isPaid) paidAt else null,
    if (isPaid) method else null,
)
