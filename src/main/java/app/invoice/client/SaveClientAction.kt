/*
 * Sends viewModel a ClientSaveRequest built from the four form states and the edited client's id
 * and createdAt. The id and createdAt are both null when client is null, and onEditClient travels
 * with the request.
 */
package app.invoice.client

import androidx.compose.runtime.MutableState
import co.garrebex.base.data.local.dto.client.ClientDto

/**
 * Sends a [ClientSaveRequest] built from the form fields and the edited client's id and
 * creation time.
 */
internal class SaveClientAction(
    private val viewModel: ClientViewModel,
    private val client: ClientDto?,
    private val onEditClient: (ClientDto) -> Unit,
    private val nameState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val addressState: MutableState<String>,
) : () -> Unit {
    /**
     * State values are read when the action runs, not when it is built, so the latest edits are
     * sent.
     */
    override fun invoke() {
        viewModel.sendEvent(
            ClientSaveRequest(
                client?.id,
                nameState.value,
                phoneState.value,
                emailState.value,
                addressState.value,
                client?.createdAt,
                onEditClient,
            ),
        )
    }
}
