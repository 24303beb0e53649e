package co.garrebex.base.data.local.entity.invoice

/**
 * Both fields are nullable, so callers must handle a missing photo.
 */
@kotlinx.serialization.Serializable
data class Attachment(
    val photo: String?,
    val description: String?
)
