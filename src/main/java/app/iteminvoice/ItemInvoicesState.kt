/*
 * Screen state: first-launch flag plus invoice groups, replaced whole on each load.
 */
package app.iteminvoice

import app.ui.state.UiState

data class ItemInvoicesState(
    val isScreenFirstLaunch: Boolean,
    val invoiceGroups: List<Any>
) : UiState()
