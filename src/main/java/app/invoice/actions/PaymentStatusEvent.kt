package app.invoice.actions

/** The invoice's paid state set (paid, or not with no method), as the detail's options hand it: PaymentUpdateAction now. */
fun PaymentStatusEvent(paid: Boolean, method: String?) = PaymentUpdateAction(paid, System.currentTimeMillis(), method)

/** InvoiceViewModel.handleAction under the name the detail's actions call. */
fun InvoiceViewModel.onEvent(action: UiAction) = handleAction(action)
