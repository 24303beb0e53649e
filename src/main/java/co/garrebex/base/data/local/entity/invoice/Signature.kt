/*
 * Keeps a signature's photo string and creation time, both nullable.
 */
package co.garrebex.base.data.local.entity.invoice

data class Signature(
    val photo: String?,
    val createdAt: Long?
)
