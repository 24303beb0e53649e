/*
 * Serializable pair of a photo string and its description, both of which may be null.
 */
package co.garrebex.base.data.local.dto.invoice

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentDto(
    val photo: String?,
    val description: String?
)
