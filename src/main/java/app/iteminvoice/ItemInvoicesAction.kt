package app.iteminvoice

/** What the item-invoices screen asks of ItemInvoicesViewModel.onAction. */
sealed interface ItemInvoicesAction

/** Loads the invoices that hold itemId in the period (named, or from startDateMillis to endDateMillis). */
class LoadInvoices(
    val periodId: String?,
    val startDateMillis: Long?,
    val endDateMillis: Long?,
    val itemId: Long?,
    val excludedItemIds: List<Long>?,
) : ItemInvoicesAction
