/*
 * Converts item data between the stored ItemEntity, the ItemDto and the invoice Item by copying
 * the same seventeen fields positionally, so each constructor must list its parameters in this
 * order. The DTO is the middle step: an entity reaches Item through toItemDto and then toItem.
 */
package co.garrebex.base.data.local.dto.item

import co.garrebex.base.data.local.entity.invoice.Item
import co.garrebex.base.data.local.entity.item.ItemEntity
import extensions.toLongOrZero

fun ItemEntity.toItemDto() = ItemDto(
    id, name, description, unitPrice, quantity, unitType, discount, discountUnit, hasTax, tax, taxUnit, taxType, currency, amount, isSave, createdAt, updatedAt)

fun ItemDto.toItem() = Item(
    id, name, description, unitPrice, quantity, unitType, discount, discountUnit, hasTax, tax, taxUnit, taxType, currency, amount, isSave, createdAt, updatedAt)

fun Item.toItemDto() = ItemDto(
    id, name, description, unitPrice, quantity, unitType, discount, discountUnit, hasTax, tax, taxUnit, taxType, currency, amount, isSave, createdAt, updatedAt)

fun List<Item>.toItemDtoList() = map { it.toItemDto() }
/**
 * This needs its own name because List<Item> and List<ItemEntity> erase to the same JVM type, so
 * two toItemDtoList overloads would clash.
 */
fun List<ItemEntity>.toItemDtoListEntity() = map { it.toItemDto() }

/**
 * Only this mapping changes a value: id goes through toLongOrZero before reaching ItemEntity, and
 * every other field is copied as is.
 */
fun ItemDto.toItemEntity() = ItemEntity(id.toLongOrZero(), name, description, unitPrice, quantity, unitType, discount, discountUnit, hasTax, tax, taxUnit, taxType, currency, amount, isSave, createdAt, updatedAt)

fun List<ItemDto>.toItemList() = map { it.toItem() }
