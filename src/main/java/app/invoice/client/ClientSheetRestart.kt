package app.invoice.client

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import app.ui.helpers.UiHelpers
import co.garrebex.base.data.local.dto.client.ClientDto

/**
 * Restarts the client sheet (UiHelpers.ClientBottomSheet) with the arguments it was called with. (The first commit's
 * app/invoice/client/SheetLambda.kt kind 0 is this restart, left out while its other kinds' targets stand nowhere.)
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class ClientSheetRestart(
    private val sheetState: SheetState,
    private val client: ClientDto?,
    private val inInvoice: Boolean,
    private val onRemoveClientFromInvoice: () -> Unit,
    private val onEditClient: (ClientDto) -> Unit,
    private val onDismissRequest: () -> Unit,
    private val viewModel: ClientViewModel?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = UiHelpers.ClientBottomSheet(sheetState, client, inInvoice,
        onRemoveClientFromInvoice, onEditClient, onDismissRequest, viewModel, composer, V.p_2.Y(changed or 1), defaults)
}
