/*
 * Holds a read-only list of client records as a single value.
 */
package app.client

import co.garrebex.base.data.local.dto.client.ClientDto

class ClientListData(val clients: List<ClientDto>)
