/*
 * Describes a line item as a serializable data class in which every field is nullable, so an item
 * that is only partly filled in can still be built, stored or decoded. The companion's init builds
 * a blank item stamped with the current time.
 */
package co.garrebex.base.data.local.dto.item

import kotlinx.serialization.Serializable

@Serializable
data class ItemDto(
    val id: Long?,
    val name: String?,
    val description: String?,
    val unitPrice: Double?,
    val quantity: Int?,
    val unitType: String?,
    val discount: Double?,
    val discountUnit: String?,
    val hasTax: Boolean?,
    val tax: Double?,
    val taxUnit: String?,
    val taxType: String?,
    val currency: String?,
    val amount: Double?,
    val isSave: Boolean?,
    val createdAt: Long?,
    val updatedAt: Long?,
    var info: String? = null
) {
    companion object {
        /**
         * Returns an item with every field null except createdAt and updatedAt. Each of those two
         * reads System.currentTimeMillis() separately, so they can differ by a millisecond. info
         * keeps its default of null.
         */
        fun init(): ItemDto {
            return ItemDto(
                id = null,
                name = null,
                description = null,
                unitPrice = null,
                quantity = null,
                unitType = null,
                discount = null,
                discountUnit = null,
                hasTax = null,
                tax = null,
                taxUnit = null,
                taxType = null,
                currency = null,
                amount = null,
                isSave = null,
                createdAt = System.currentTimeMillis(),
                updatedAt = System.currentTimeMillis(),
            )
        }
    }
}
