/*
 * Fills a LazyColumn with one row per item in the given view state, and shares one renderer across
 * all rows to carry the selection and sheet flag into each row's click.
 */
package app.invoice.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import co.garrebex.base.data.local.dto.item.ItemDto

class ItemListBuilder(
    private val index: Int,
    private val viewState: SelectItemState,
    private val selectedItem: MutableState<ItemDto>,
    private val showSheet: MutableState<Boolean>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val itemCount = viewState.items.size
        val renderer = ItemRowRenderer(index, viewState, selectedItem, showSheet)
        // Positions run from 0 up to itemCount minus one, so an empty list adds no rows.
        scope.items(itemCount) { position -> renderer.ItemRow(position) }
    }
}
