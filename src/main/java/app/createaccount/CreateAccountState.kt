/*
 * Account-creation form fields with one error per field; null means no error is set.
 */
package app.createaccount

import app.ui.state.UiState

data class CreateAccountState(
    val email: String,
    val password: String,
    val confirmPassword: String,
    val emailError: String?,
    val passwordError: String?,
    val confirmPasswordError: String?,
    val receiveEmailChecked: Boolean
) : UiState()
