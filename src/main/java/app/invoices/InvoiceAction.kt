package app.invoices

// What InvoicesViewModel.dispatchEffect runs.
internal sealed interface InvoiceAction

// Lists the invoices with this status and period; overdueOnly splits the unpaid ones.
internal class FetchInvoicesAction(
    val status: String?,
    val periodId: String?,
    val startDate: Long?,
    val endDate: Long?,
    val overdueOnly: Boolean
) : InvoiceAction

// Counts one more session into the state.
internal object ChangeBounds : InvoiceAction
