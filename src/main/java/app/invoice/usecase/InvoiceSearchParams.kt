/*
 * Search filters for InvoiceUseCase's flat invoice list; startDate and endDate have no default, so
 * callers must pass them, even if only as null.
 */
package app.invoice.usecase

data class InvoiceSearchParams(
    val status: String? = null,
    val startDate: Long?,
    val endDate: Long?,
    val clientId: Long? = null,
    val keyword: String? = null,
    val excludedClientIds: List<Long>? = null,
) {
    override fun toString(): String =
        "Params(status=$status, startDate=$startDate, endDate=$endDate, clientId=$clientId, keyword=$keyword" +
            ", excludedClientIds=$excludedClientIds)"
}
