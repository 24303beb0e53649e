/*
 * Replaces the item at index; handleIntent throws if the index is not below the item count.
 */
package app.estimate.invoice

import co.garrebex.base.data.local.dto.item.ItemDto

class UpdateItemIntent(val index: Int, val item: ItemDto) : AnimatorInfo
