/*
 * Serializable period record whose selection flag is mutable; days default to zero.
 */
package co.garrebex.base.data.local.dto.invoice

import kotlinx.serialization.Serializable

@Serializable
data class PeriodDto(
    val id: String,
    val name: Int,
    var isSelected: Boolean = false,
    val days: Long = 0
)
