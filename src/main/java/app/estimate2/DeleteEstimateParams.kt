/*
 * Carries the nullable id of the estimate to delete by id.
 */
package app.estimate2

data class DeleteEstimateParams(val id: Long?) {
    override fun toString(): String  = "Params(id=$id)"
}
