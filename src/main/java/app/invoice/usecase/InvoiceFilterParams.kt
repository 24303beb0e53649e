/*
 * Bundles the optional filters for InvoiceUseCase's grouped invoice list; every field defaults to
 * null.
 */
package app.invoice.usecase

/**
 * itemId and excludedItemsIds are applied in memory after the query; the other six fields go to
 * the DAO.
 */
data class InvoiceFilterParams(
    val status: String? = null,
    val startDate: Long? = null,
    val endDate: Long? = null,
    val clientId: Long? = null,
    val itemId: Long? = null,
    val keyword: String? = null,
    val excludedClientIds: List<Long>? = null,
    val excludedItemsIds: List<Long>? = null,
) {
    override fun toString(): String =
        "Params(status=$status, startDate=$startDate, endDate=$endDate, clientId=$clientId, itemId=$itemId" +
            ", keyword=$keyword, excludedClientIds=$excludedClientIds, excludedItemsIds=$excludedItemsIds)"
}
