/*
 * Holds payment details as a serializable value in which every field may be null.
 */
package co.garrebex.base.data.local.dto.payment_info

import kotlinx.serialization.Serializable

@Serializable
data class PaymentInfoDto(
    val id: Long?,
    val paymentEmail: String?,
    val businessName: String?,
    val otherInformation: String?,
    val createdAt: Long?,
    val updatedAt: Long?,
) {
    companion object {
        /**
         * Builds an empty record with only the timestamps set. currentTimeMillis is read once for
         * each field, so the two values can differ if the clock ticks between the reads.
         */
        fun init() = PaymentInfoDto(
            id = null,
            paymentEmail = null,
            businessName = null,
            otherInformation = null,
            createdAt = System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis(),
        )
    }
}
