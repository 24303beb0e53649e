package app.invoice.actions

// What InvoiceViewModel.handleEvent reduces into InvoiceInfoState.
sealed interface UiEvent

// The invoice has loaded.
object LoadInvoiceEvent : UiEvent

// The invoice creation count.
class InvoiceQuantityEvent(val amount: Int?) : UiEvent

// What InvoiceViewModel.handleAction runs.
sealed interface UiAction

class LoadInvoiceAction(val invoiceId: Long?) : UiAction

object ReloadInvoiceAction : UiAction

class PaymentUpdateAction(val paid: Boolean, val paymentDate: String) : UiAction

// Counts one more session.
object RefreshSessionAction : UiAction

// Loads the invoice creation count.
object RefreshInvoiceFetchAction : UiAction

// The options sheet's delete: removes the invoice, then goes back.
class NavigateAction(val navController: i2.y_2) : UiAction
