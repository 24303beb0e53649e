/*
 * Plain holder for a business profile; every field, even the id and address list, may be null.
 */
package co.garrebex.base.data.local.entity.invoice

data class BusinessInfo(
    val id: Long?,
    val logo: String?,
    val businessName: String?,
    val name: String?,
    val phone: String?,
    val email: String?,
    val website: String?,
    val addresses: List<String>?,
    val createdAt: Long?,
    val updatedAt: Long?
)
