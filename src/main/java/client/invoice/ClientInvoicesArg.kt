/*
 * Serializable argument holding an optional period id or explicit date range, a client, and client
 * ids to exclude.
 */
package client.invoice

import co.garrebex.base.data.local.dto.client.ClientDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.garrebex.base.ui.features.client_invoice.ClientInvoicesArg")
data class ClientInvoicesArg(
    val periodId: String?,
    val startDate: Long?,
    val endDate: Long?,
    val client: ClientDto?,
    val excludedClientIds: List<Long>?
)
