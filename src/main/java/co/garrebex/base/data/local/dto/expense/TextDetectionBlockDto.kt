/*
 * Holds one detected text block, its top and bottom positions and a numeric value, all nullable;
 * init gives an all-null instance.
 */
package co.garrebex.base.data.local.dto.expense

import kotlinx.serialization.Serializable

@Serializable
data class TextDetectionBlockDto (
    val text: String?,
    val bottom: Int?,
    val top: Int?,
    val value: Double?
) {
    companion object {
        fun init() = TextDetectionBlockDto(
            text = null,
            bottom = null,
            top = null,
            value = null
        )
    }
}
