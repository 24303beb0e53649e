/*
 * Builds a new ClientDto from the captured field values and saves it through the view model's
 * repository flow. onDone is handed to collectFlow as its first handler, wrapped so that it
 * receives the built DTO.
 */
package client.editor

import co.garrebex.base.data.local.dto.client.ClientDto
import kotlinx.coroutines.CoroutineScope
import source.ClientSaveParam

class SaveClientJob(
    private val name: String,
    private val phone: String,
    private val email: String,
    private val address: String,
    private val isSave: Boolean,
    private val viewModel: ClientViewModel,
    private val onDone: (ClientDto) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The id is null for a new row. The two timestamps come from separate currentTimeMillis
        // calls, so they can differ by a millisecond.
        val client =
            ClientDto(
                null,
                name,
                phone,
                email,
                address,
                isSave,
                System.currentTimeMillis(),
                System.currentTimeMillis()
            )
        val flow = viewModel.repository.createFlow(ClientSaveParam(client = client))
        // onDone receives the locally built DTO, whose id is still null, rather than anything the
        // flow emits.
        viewModel.collectFlow(flow, { onDone(client) }, {})
    }
}
