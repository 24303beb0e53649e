/*
 * Carries one invoice line item as an immutable value whose fields may all be null.
 */
package co.garrebex.base.data.local.entity.invoice

/**
 * Generated equals, hashCode and copy span all seventeen properties.
 */
data class Item(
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
    val updatedAt: Long?
)
