/*
 * Serializable holder for business contact details in which every field may be null, with a
 * factory for a blank record.
 */
package co.garrebex.base.data.local.dto.business_info

import kotlinx.serialization.Serializable

@Serializable
data class BusinessInfoDto(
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
) {
    companion object {
        /**
         * Leaves id and all contact fields null but stamps createdAt and updatedAt with the
         * current epoch milliseconds; the two clock reads are separate calls, so they can differ
         * slightly.
         */
        fun init() = BusinessInfoDto(
            id = null,
            logo = null,
            businessName = null,
            name = null,
            phone = null,
            email = null,
            website = null,
            addresses = null,
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis()
        )
    }
}
