/*
 * Wraps one client for SourceProvider's save case, which inserts it.
 */
package source

import co.garrebex.base.data.local.dto.client.ClientDto

data class ClientSaveParam(val client: ClientDto)
