/*
 * Event overwriting the partial payment at index when index is below the list size.
 */
package app.payments

import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto

class PartialPaymentUpdated(val partialPayment: PartialPaymentDto, val index: Int) : PaymentsEvent
