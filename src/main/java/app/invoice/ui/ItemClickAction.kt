/*
 * Stores the tapped item in the shared selection state and sets the show-sheet flag, which the
 * screen's effect turns into a sheet show call.
 */
package app.invoice.ui

import androidx.compose.runtime.MutableState
import co.garrebex.base.data.local.dto.item.ItemDto

class ItemClickAction(
    private val index: Int,
    private val item: ItemDto,
    private val selectedItem: MutableState<ItemDto>,
    private val showSheet: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // Any index gives the same two writes, selection first and then the flag.
        when (index) {
            0 -> {
                selectedItem.value = item
                showSheet.value = true
            }
            else -> {
                selectedItem.value = item
                showSheet.value = true
            }
        }
    }
}
