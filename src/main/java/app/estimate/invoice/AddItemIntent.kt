/*
 * Carries an item that handleIntent appends after filling its info.
 */
package app.estimate.invoice

import co.garrebex.base.data.local.dto.item.ItemDto

class AddItemIntent(val item: ItemDto) : AnimatorInfo
