/*
 * Screen state holding one item, ItemDto.init() unless another is given.
 */
package app.item.edit

import app.ui.state.UiState as ViewState

import co.garrebex.base.data.local.dto.item.ItemDto

data class EditItemState(val item: ItemDto = ItemDto.init()) : ViewState()
