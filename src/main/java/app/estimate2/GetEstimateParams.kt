/*
 * Carries the nullable id of the single estimate to fetch.
 */
package app.estimate2

data class GetEstimateParams(val id:Long?) {
    override fun toString(): String  = "Params(id=$id)"
}
