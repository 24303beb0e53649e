/*
 * Screen state holding the item list, which starts empty and is replaced as a whole on each load.
 */
package app.invoice.ui

import app.ui.state.UiState
import co.garrebex.base.data.local.dto.item.ItemDto

data class SelectItemState(val items: List<ItemDto>) : UiState()
