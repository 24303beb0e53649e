/*
 * Optional filters, passed in this order to the DAO estimate-list query; unset fields stay null.
 */
package app.estimate2

data class EstimateFilterParams(
    val status: String? = null,
    val startDate: Long? = null,
    val endDate: Long? = null,
    val keyword: String? = null,
) {
    override fun toString(): String {
        return "Params(status=$status, startDate=$startDate, endDate=$endDate, keyword=$keyword)"
    }
}
