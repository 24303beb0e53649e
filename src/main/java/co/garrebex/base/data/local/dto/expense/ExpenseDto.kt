/*
 * Serializable expense record in which every field is nullable; the companion's init builds a
 * blank expense with only the creation and update timestamps set.
 */
package co.garrebex.base.data.local.dto.expense

import kotlinx.serialization.Serializable

@Serializable
data class ExpenseDto(
    val id: Long?,
    val merchant: String?,
    val date: Long?,
    val tax: Double?,
    val total: Double?,
    val attachment: String?,
    val otherInformation: String?,
    val currency: String?,
    val createdAt: Long?,
    val updatedAt: Long?,
) {

    companion object {
        /**
         * Each timestamp makes its own System.currentTimeMillis call, so createdAt and updatedAt
         * can differ by a millisecond; id is left null.
         */
        fun init() = ExpenseDto(
            id = null,
            merchant = null,
            date = null,
            tax = null,
            total = null,
            attachment = null,
            otherInformation = null,
            currency = null,
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis()
        )
    }
}
