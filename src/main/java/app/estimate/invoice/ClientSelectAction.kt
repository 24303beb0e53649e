/*
 * Callback that turns a value picked in the invoice form into a view-model intent, chosen by id.
 * Id 1 treats the argument as an ItemDto to add, id 2 as a Boolean, and id 0 or any other id as a
 * ClientDto to select. Each branch returns T9.C_2.a. Ids 0, 1 and the other ids always close the
 * bottom sheet by setting its state to None.
 */
package app.estimate.invoice

import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.item.ItemDto

import app.ui.state.BottomSheetType

class ClientSelectAction(
    @JvmField val viewModel: NewInvoiceViewModel,
    @JvmField val bottomSheetTypeState: V.Q<BottomSheetType>,
    @JvmField val id: Int,
) : ga.k_2<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        when (id) {
            0 -> {
                val clientDto = o as ClientDto
                viewModel.handleIntent(SelectClient(clientDto))
                bottomSheetTypeState.value = BottomSheetType.None
                return T9.C_2.a
            }
            1 -> {
                val itemDto = o as ItemDto
                viewModel.handleIntent(AddItemRequest(itemDto))
                bottomSheetTypeState.value = BottomSheetType.None
                return T9.C_2.a
            }
            // Only a false value closes the sheet and sends a SignatureRequest; a true value
            // leaves both the sheet and the view model untouched.
            2 -> {
                val booleanValue = o as Boolean
                if (!booleanValue) {
                    bottomSheetTypeState.value = BottomSheetType.None
                    viewModel.handleIntent(SignatureRequest(0.0, ""))
                }
                return T9.C_2.a
            }
            else -> {
                val clientDto3 = o as ClientDto
                viewModel.handleIntent(SelectClient(clientDto3))
                bottomSheetTypeState.value = BottomSheetType.None
                return T9.C_2.a
            }
        }
    }
}
