package app.client

import co.garrebex.base.data.local.dto.client.ClientDto

/** Kind 0 hands a loaded client list to the view model as ClientListData; kind 1 is the failure handler. */
class ClientLoadCallback(val viewModel: ClientViewModel, val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        if (kind == 0) viewModel.handleEvent(ClientListData(value as List<ClientDto>))
    }
}
