/*
 * Maps expenses between the database entity and the serializable DTO, field by field, and adds a
 * subtotal to its tax. Entity to DTO copies every value as is, while DTO to entity passes only the
 * id through toLongOrZero. The list helper maps each entity in order.
 */
package co.garrebex.base.data.local.dto.expense

import co.garrebex.base.data.local.entity.expense.ExpenseEntity
import extensions.toDoubleOrZero
import extensions.toLongOrZero

fun ExpenseEntity.toExpenseDto() = ExpenseDto(
    id = this.id,
    merchant = this.merchant,
    date = this.date,
    tax = this.tax,
    total = this.total,
    attachment = this.attachment,
    otherInformation = this.otherInformation,
    currency = this.currency,
    createdAt = this.createdAt,
    updatedAt = this.updatedAt
)

/**
 * Adding a field to ExpenseDto or ExpenseEntity means updating both mappers, since each lists its
 * fields by name.
 */
fun ExpenseDto.toExpenseEntity() = ExpenseEntity(
    id = this.id.toLongOrZero(),
    merchant = this.merchant,
    date = this.date,
    tax = this.tax,
    total = this.total,
    attachment = this.attachment,
    otherInformation = this.otherInformation,
    currency = this.currency,
    createdAt = this.createdAt,
    updatedAt = this.updatedAt
)

fun List<ExpenseEntity>.toExpenseDtoList() = this.map {
    it.toExpenseDto()
}

/**
 * Adds the tax to the subtotal, so 100.0 and 10.0 give 110.0.
 */
fun calculateExpenseTotal(subTotal: Double?, taxAmount: Double?): Double {
    return subTotal.toDoubleOrZero() + taxAmount.toDoubleOrZero()
}
