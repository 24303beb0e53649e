package app.invoice.client

import androidx.compose.runtime.mutableStateOf
import co.garrebex.base.data.local.dto.client.ClientDto

/**
 * The initial value of one of the edit form's saved field states (UiHelpers.ClientEditForm): the client's name (0),
 * phone (1), e-mail (2) or address (3), "" where it has none. The order is the form's (ClientFormContent's fields,
 * ContactLookupLambda's and SaveClientAction's states); the names ClientEditForm gives states 1 and 2 (emailState,
 * phoneState) are the other way round.
 */
class ClientFieldInit(private val client: ClientDto?, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> mutableStateOf(client?.name ?: "")
        1 -> mutableStateOf(client?.phone ?: "")
        2 -> mutableStateOf(client?.email ?: "")
        else -> mutableStateOf(client?.address ?: "")
    }
}
