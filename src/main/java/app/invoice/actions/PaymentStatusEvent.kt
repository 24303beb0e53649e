package app.invoice.actions

/** The invoice's paid state set (ViewActionThunk's last kind: PaymentStatusEvent(false, null) marks it unpaid): PaymentUpdateAction, dated now when no date is given. */
@Suppress("FunctionName")
fun PaymentStatusEvent(paid: Boolean, method: String?) = PaymentUpdateAction(paid, System.currentTimeMillis(), method)

/** The invoice view model's handleAction under the name ViewActionThunk calls. */
fun InvoiceViewModel.onEvent(action: UiAction) = handleAction(action)
