package app.invoice.client

import app.ui.state.UiState
import co.garrebex.base.data.local.dto.item.ItemDto

/**
 * Edit client state, starting from an empty item.
 */
data class EditClientState(
    val item: ItemDto = ItemDto.init(),
) : UiState()
