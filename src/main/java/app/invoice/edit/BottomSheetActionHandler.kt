/*
 * Routes a bottom-sheet result into the edit view model; kind is fixed at construction and picks
 * the cast and the action that is reduced. Client and item picks reduce an action and then close
 * the sheet through the shared bottomSheetType state.
 */
package app.invoice.edit

import androidx.compose.runtime.MutableState
import app.ui.state.BottomSheetType
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.item.ItemDto

class BottomSheetActionHandler(
    val viewModel: InvoiceEditViewModel,
    val bottomSheetType: MutableState<BottomSheetType>,
    // Selects which bottom sheet callback this handler runs.
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(selected: Any?) {
        when (kind) {
            0 -> {
                // Null passes this cast and reaches SetClientAction.
                selected as ClientDto?
                this.viewModel.reduce(SetClientAction(selected))
                (this.bottomSheetType as MutableState<BottomSheetType>).value = BottomSheetType.None
            }
            1 -> {
                selected as ItemDto
                this.viewModel.reduce(AddItemAction(selected))
                (this.bottomSheetType as MutableState<BottomSheetType>).value = BottomSheetType.None
            }
            2 -> {
                selected as Boolean
                // Only a false value acts here: it closes the sheet and resets the discount to 0.0
                // with an empty string.
                if (!selected) {
                    (this.bottomSheetType as MutableState<BottomSheetType>).value = BottomSheetType.None
                    this.viewModel.reduce(SetDiscountAction(0.0, ""))
                }
            }
            else -> {
                // Any kind other than 0, 1 or 2 behaves like kind 0.
                selected as ClientDto?
                this.viewModel.reduce(SetClientAction(selected))
                (this.bottomSheetType as MutableState<BottomSheetType>).value = BottomSheetType.None
            }
        }
    }
}
