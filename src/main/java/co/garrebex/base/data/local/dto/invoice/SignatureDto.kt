/*
 * Serializable signature record; both photo and createdAt may be null.
 */
package co.garrebex.base.data.local.dto.invoice

import kotlinx.serialization.Serializable

@Serializable
data class SignatureDto(
    val photo: String?,
    val createdAt: Long?
)
