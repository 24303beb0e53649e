/*
 * Holds the id of the item ItemUseCase deletes; the id may be null.
 */
package app.flow

data class DeleteItemParams(val itemId: Long?) {
    override fun toString(): String = "Params(id=$itemId)"
}
