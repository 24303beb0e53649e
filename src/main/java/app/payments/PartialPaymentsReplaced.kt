package app.payments

import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto

/** Swaps the whole list, as the screen does with the payments it was opened with; null gives an empty list. */
class PartialPaymentsReplaced(val partialPayments: ArrayList<PartialPaymentDto>?) : PaymentsEvent
