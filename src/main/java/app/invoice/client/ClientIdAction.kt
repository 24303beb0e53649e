package app.invoice.client

import co.garrebex.base.data.local.dto.client.ClientDto

/**
 * Receives the id of a saved client. Case 0 reports [client] as it is; any other case
 * reports a copy of [client] carrying the received id.
 */
internal class ClientIdAction(
    private val onClientUpdated: ((ClientDto) -> Unit)?,
    private val client: ClientDto,
    private val caseIndex: Int,
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        // Case 0 ignores the received id and allows a null callback. Other cases need a non-null
        // callback or the call throws.
        when (caseIndex) {
            0 -> {
                onClientUpdated?.invoke(client)
            }
            else -> {
                val dto = client.copy(id = id)
                onClientUpdated!!.invoke(dto)
            }
        }
    }
}
