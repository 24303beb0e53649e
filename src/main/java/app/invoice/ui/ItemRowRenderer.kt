/*
 * Draws the card for one list position and wires its tap to an ItemClickAction built from the
 * shared selection and sheet state.
 */
package app.invoice.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import co.garrebex.base.data.local.dto.item.ItemDto

class ItemRowRenderer(
    private val index: Int,
    private val viewState: SelectItemState,
    private val selectedItem: MutableState<ItemDto>,
    private val showSheet: MutableState<Boolean>,
) {

    @Composable
    fun ItemRow(position: Int) {
        // The position must lie inside items, which holds because the builder counts rows from
        // this same state.
        val item = viewState.items[position]
        ItemCard(
            item = item,
            onItemClick = ItemClickAction(index, item, selectedItem, showSheet)
        )
    }
}
