/*
 * A PaymentsEvent whose only data is one integer index, fixed at construction.
 */
package app.payments

class PartialPaymentRemoved(val index: Int) : PaymentsEvent
