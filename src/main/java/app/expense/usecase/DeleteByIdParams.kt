/*
 * Carries the nullable expense id used for a delete-by-id request.
 */
package app.expense.usecase

data class DeleteByIdParams(
    val id: Long?,
) {
    override fun toString(): String = "Params(id=$id)"
}
