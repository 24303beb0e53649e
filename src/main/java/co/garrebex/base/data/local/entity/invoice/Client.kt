/*
 * Plain holder for client details; every field, the id and isSave flag included, may be null.
 */
package co.garrebex.base.data.local.entity.invoice

data class Client(
    val id: Long?,
    val name: String?,
    val phone: String?,
    val email: String?,
    val address: String?,
    val isSave: Boolean?,
    val createdAt: Long?,
    val updatedAt: Long?
)
