package app.invoice.actions

import android.content.Context
import androidx.navigation.NavHostController
import app.capture.InvoiceRepository
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

// What InvoiceViewModel.handleEvent takes.
sealed interface UiEvent

object LoadInvoiceEvent : UiEvent

// The invoice creation quantity as the preference use case emits it.
class InvoiceQuantityEvent(amount: Any?) : UiEvent {
    val amount = amount as Int?
}

// What InvoiceViewModel.handleAction takes. Share, print and send carry the preview's capture controller and the
// page size the PDF is cut to.
sealed interface UiAction

class LoadInvoiceAction(val invoiceId: Long?) : UiAction

object ReloadInvoiceAction : UiAction

// Marked paid on paymentDate with method; the mark-as-paid sheet's form (ActionLambda kind 6) gives the method, paid now.
class PaymentUpdateAction(val paid: Boolean, val paymentDate: Long, val method: String?) : UiAction {
    constructor(paid: Boolean, method: String) : this(paid, System.currentTimeMillis(), method)
}

class ShareInvoiceAction(val context: Context, val repository: InvoiceRepository, val invoice: InvoiceDto?, val width: Int, val height: Int) : UiAction

class PrintInvoiceAction(val context: Context, val repository: InvoiceRepository, val width: Int, val height: Int) : UiAction

class SendInvoiceAction(val context: Context, val repository: InvoiceRepository, val navController: NavHostController, val width: Int, val height: Int) : UiAction

object RefreshSessionAction : UiAction

object RefreshInvoiceFetchAction : UiAction

// The options sheet's delete: removes the invoice, then goes back.
class NavigateAction(val navController: i2.y_2) : UiAction
