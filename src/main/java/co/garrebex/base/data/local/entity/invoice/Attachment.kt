/*
 * Plain value holding an optional photo string and description.
 */
package co.garrebex.base.data.local.entity.invoice

data class Attachment(
    val photo: String?,
    val description: String?
)
