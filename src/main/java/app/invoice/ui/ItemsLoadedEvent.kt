/*
 * Carries a loaded item list that handleEvent swaps into the screen state.
 */
package app.invoice.ui

import co.garrebex.base.data.local.dto.item.ItemDto

class ItemsLoadedEvent(val items: List<ItemDto>)
