/*
 * Event whose partial payment the view model appends to the list.
 */
package app.payments

import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto

class PartialPaymentAdded(val partialPayment: PartialPaymentDto) : PaymentsEvent
