package client.editor

import co.garrebex.base.data.local.dto.client.ClientDto

/** A new client from the form; isSave keeps it in "my clients". */
class SaveClientRequest(
    val name: String,
    val phone: String,
    val email: String,
    val address: String,
    val isSave: Boolean,
    val onDone: (ClientDto) -> Unit,
)
