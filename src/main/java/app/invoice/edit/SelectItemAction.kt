/*
 * Item-tap callback that stores the tapped item's index and switches the bottom sheet to EditItem.
 * Both kind branches behave the same.
 */
package app.invoice.edit

import androidx.compose.runtime.MutableState
import co.garrebex.base.data.local.dto.item.ItemDto
import app.ui.state.BottomSheetType

class SelectItemAction(
    private val kind: Int,
    private val selectedItemIndex: MutableState<Int?>,
    private val bottomSheetType: MutableState<BottomSheetType?>,
) : (ItemDto, Int) -> Unit {
    override fun invoke(item: ItemDto, index: Int) {
        when (kind) {
            0 -> {
                // The index is written before the sheet type, so it is already stored when the
                // sheet type changes.
                selectedItemIndex.value = index
                bottomSheetType.value = BottomSheetType.EditItem
            }
            else -> {
                selectedItemIndex.value = index
                bottomSheetType.value = BottomSheetType.EditItem
            }
        }
    }
}
