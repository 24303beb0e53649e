package app.payments

/** The edits PaymentsViewModel.reduce applies to the list of partial payments. */
interface PaymentsEvent
