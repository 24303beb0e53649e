/*
 * Holds the account email, which may be null, as a UiState.
 */
package app.account

import app.ui.state.UiState

data class AccountState(
    val email: String?,
) : UiState()
