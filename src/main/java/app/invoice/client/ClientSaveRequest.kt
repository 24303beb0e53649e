package app.invoice.client

import co.garrebex.base.data.local.dto.client.ClientDto

/** An edited client: id and createdAt of the client being edited (null for a new one). */
class ClientSaveRequest(
    val id: Long?,
    val name: String?,
    val phone: String?,
    val email: String?,
    val address: String?,
    val createdAt: Long?,
    val onSaved: ((ClientDto) -> Unit)?,
)
