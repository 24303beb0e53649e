package app.invoices

/**
 * All three arguments go unused, so any list, null composer or flag is accepted.
 */
internal object InvoiceGroupsUpdater : (List<*>, V.o_2?, Int) -> Unit {

    // Intentionally renders nothing for the given groups
    override operator fun invoke(
        invoiceGroups: List<*>,
        composer: V.o_2?,
        changed: Int
    ) {
    }
}
