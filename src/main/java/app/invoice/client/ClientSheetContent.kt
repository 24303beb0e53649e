package app.invoice.client

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.ui.helpers.UiHelpers
import co.garrebex.base.data.local.dto.client.ClientDto

/**
 * The client sheet's content (UiHelpers.ClientBottomSheet): the client edit form, UiHelpers.ClientEditForm. (Its
 * source-form copy is app/invoice/client/BottomSheetLambda.kt kind 0, left out with its other kinds.)
 */
class ClientSheetContent(
    private val client: ClientDto?,
    private val flag: Boolean,
    private val onRemoveFromInvoice: () -> Unit,
    private val onDismissRequest: () -> Unit,
    private val onEditClient: (ClientDto) -> Unit,
    private val viewModel: ClientViewModel?,
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            UiHelpers.ClientEditForm(client, flag, onRemoveFromInvoice, onDismissRequest, onEditClient, viewModel, composer, 0)
        }
    }
}
