package client.invoice

/** What the client-invoices screen asks of ClientInvoicesViewModel.onEvent. */
sealed interface ClientInvoicesEvent

/** Loads the client's invoices in the period (named, or from startDate to endDate). */
class InvoicesFilterSelected(
    val periodId: String?,
    val startDate: Long?,
    val endDate: Long?,
    val clientId: Long?,
    val excludedClientIds: List<Long>?,
) : ClientInvoicesEvent
