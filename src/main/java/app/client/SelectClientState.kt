/*
 * Carries the client list as a UiState; LazyListItemContent reads clients from it by index.
 */
package app.client

import app.ui.state.UiState
import co.garrebex.base.data.local.dto.client.ClientDto

data class SelectClientState(val clients: List<ClientDto>) : UiState()
