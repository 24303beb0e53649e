/*
 * Serializable client record with every field nullable, plus a factory for a blank record.
 */
package co.garrebex.base.data.local.dto.client

import kotlinx.serialization.Serializable

@Serializable
data class ClientDto(
    val id: Long?,
    val name: String?,
    val phone: String?,
    val email: String?,
    val address: String?,
    val isSave: Boolean?,
    val createdAt: Long?,
    val updatedAt: Long?
) {

    companion object {
        /**
         * All fields start null except both timestamps, which are read from the clock in two
         * separate calls and so can differ slightly.
         */
        fun init() = ClientDto(
            id = null,
            name = null,
            phone = null,
            email = null,
            address = null,
            isSave = null,
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis()
        )
    }

}
