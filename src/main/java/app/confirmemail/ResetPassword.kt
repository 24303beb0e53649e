package app.confirmemail

import app.createaccount.EmailValidator
import app.ui.state.BaseViewModel
import app.ui.state.UiState

// Reset password (route reset_password), written from its callers: the form shows the e-mail and its error; typing
// sends ConfirmEmail (ActionMapper 8), Continue DismissAction (ClickActionFunction 4), both to the view model's
// onAction (ActionReference's last kind). Continue checks the e-mail's format; the program has no e-mail account
// service, so nothing is sent.

data class ResetPasswordState(val email: String = "", val emailError: String? = null) : UiState()

sealed interface ConfirmEmailAction

/** The e-mail typed. */
data class ConfirmEmail(val value: String) : ConfirmEmailAction

/** Continue. */
object DismissAction : ConfirmEmailAction

class ConfirmEmailViewModel : BaseViewModel<ResetPasswordState, Any?, Any>() {
    override fun createInitialState() = ResetPasswordState()

    fun onAction(action: ConfirmEmailAction) {
        when (action) {
            is ConfirmEmail -> setViewState(viewState.value.copy(email = action.value))
            is DismissAction -> setViewState(
                viewState.value.copy(emailError = if (EmailValidator.isValid(viewState.value.email)) null else "Invalid email format")
            )
        }
    }
}
