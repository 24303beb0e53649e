/*
 * Screen state holding the first-launch flag and the loaded invoice groups.
 */
package client.invoice

import app.ui.state.UiState

data class ClientInvoicesState(
    val isScreenFirstLaunch: Boolean,
    val invoiceGroups: List<*>,
) : UiState()
