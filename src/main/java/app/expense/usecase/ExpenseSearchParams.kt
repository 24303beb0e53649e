/*
 * Filters for an expense search; the date range and keyword may each stay null.
 */
package app.expense.usecase

data class ExpenseSearchParams(
    val startDate: Long? = null,
    val endDate: Long? = null,
    val keyword: String? = null,
) {
    override fun toString(): String = "Params(startDate=$startDate, endDate=$endDate, keyword=$keyword)"
}
