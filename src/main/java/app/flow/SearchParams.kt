/*
 * Holds the nullable keyword ItemUseCase passes to the DAO's item search.
 */
package app.flow

data class SearchParams(val keyword: String?) {
    override fun toString(): String = "Params(keyword=$keyword)"
}
