package app.invoice.client

import source.ClientSaveParam as SingleEmitFlow
import app.invoice.attachment.ErrorCallback
import co.garrebex.base.data.local.dto.client.ClientDto

/**
 * Builds an active [ClientDto] stamped with the current time, passes it to the view model's
 * flow and collects the result with [ClientIdAction].
 */
internal suspend fun saveClientCoroutine(
    id: Long?,
    name: String?,
    phone: String?,
    email: String?,
    address: String?,
    createdAt: Long?,
    viewModel: ClientViewModel,
    onSaved: ((ClientDto) -> Unit)?,
) {
    // The sixth argument is always true, and the last is the current time in milliseconds on every
    // save. createdAt passes through unchanged.
    val clientDto = ClientDto(
        id,
        name,
        phone,
        email,
        address,
        true,
        createdAt,
        System.currentTimeMillis(),
    )
    val flow = viewModel.uiHelpers.createFlow(SingleEmitFlow(clientDto))
    // Case 0 reports clientDto as built, so when id was null, onSaved gets a client whose id is
    // still null.
    viewModel.collectFlow(
        flow,
        ClientIdAction(onSaved, clientDto, 0),
        ErrorCallback(7),
    )
}
