/*
 * Wraps the item DTO that ItemUseCase converts to an entity and inserts.
 */
package app.flow

import co.garrebex.base.data.local.dto.item.ItemDto

data class InsertParams(val item: ItemDto) {
    override fun toString(): String = "Params(item=$item)"
}
