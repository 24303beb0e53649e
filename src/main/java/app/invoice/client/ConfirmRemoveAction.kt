package app.invoice.client

import app.item.edit.ItemEditViewModel
import app.item.edit.ItemRequestAction
import app.ui.state.BaseViewModel
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.item.ItemDto

/**
 * Confirm action for "Remove from invoice" / "Delete client": removes the entry from the
 * invoice, or, when [isDelete] is set, sends a request event to the view model.
 * Case 0 handles a client, any other case an item.
 */
internal class ConfirmRemoveAction(
    private val isDelete: Boolean,
    private val onRemoveFromInvoice: () -> Unit,
    private val viewModel: BaseViewModel<*, *, *>?,
    private val client: Any?,
    private val onDismissRequest: () -> Unit,
    private val caseIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // Case 0 needs a ClientViewModel and a ClientDto; any other case needs an
        // ItemEditViewModel and an ItemDto. The casts run only when isDelete is set.
        when (caseIndex) {
            0 -> {
                if (!isDelete) {
                    onRemoveFromInvoice()
                } else {
                    val vm = viewModel as ClientViewModel
                    // A null client sends a null id.
                    vm.sendEvent(
                        ClientRequestAction(
                            (client as ClientDto?)?.id,
                            onDismissRequest,
                        ),
                    )
                }
            }
            else -> {
                if (!isDelete) {
                    onRemoveFromInvoice()
                } else {
                    val vm = viewModel as ItemEditViewModel
                    vm.sendEvent(
                        ItemRequestAction(
                            (client as ItemDto?)?.id,
                            onDismissRequest,
                        ),
                    )
                }
            }
        }
    }
}
