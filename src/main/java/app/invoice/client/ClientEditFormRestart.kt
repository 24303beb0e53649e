package app.invoice.client

import app.compose.runtime.updateChangedFlags
import app.ui.helpers.UiHelpers
import co.garrebex.base.data.local.dto.client.ClientDto

/**
 * The restart lambda of the client edit form (UiHelpers.ClientEditForm): draws it again with what it drew. (The
 * first commit's EditDialogLambda 0 stands in source form, a composable of its own with groups of its own, so it
 * can't restart the decompiled form in place.)
 */
class ClientEditFormRestart(
    private val client: ClientDto?,
    private val flag: Boolean,
    private val onRemoveFromInvoice: (() -> Unit)?,
    private val onDismissRequest: (() -> Unit)?,
    private val onEditClient: ((ClientDto) -> Unit)?,
    private val viewModel: ClientViewModel?,
    private val changed: Int,
) : (V.o_2, Int) -> Unit {
    override fun invoke(composer: V.o_2, flags: Int) = UiHelpers.ClientEditForm(client, flag, onRemoveFromInvoice, onDismissRequest,
        onEditClient, viewModel, composer, updateChangedFlags(changed or 1))
}
