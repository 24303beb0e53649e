package app.login

import app.createaccount.EmailValidator
import app.ui.state.BaseViewModel
import app.ui.state.UiState

// The e-mail sign-in (route sign_in: na.ActionScreen over AccountContent 3), written from the form's calls: the form
// shows the e-mail and the password with their errors; typing sends EmailChanged/PasswordChanged (ActionMapper 4/5),
// the form's button SubmitSignIn (ClickActionFunction 1). The program has no e-mail account service: the submit runs
// the account forms' checks (those of CreateAccountViewModel) and nothing more.

/** The form's fields and their errors (null: none). */
data class AccountFlowState(
    val email: String = "",
    val emailError: String? = null,
    val password: String = "",
    val passwordError: String? = null,
) : UiState()

sealed interface SignInAction

data class SignInEmailChanged(val value: String) : SignInAction

data class SignInPasswordChanged(val value: String) : SignInAction

object SubmitSignIn : SignInAction

class SignInViewModel : BaseViewModel<AccountFlowState, Any?, Any>() {
    override fun createInitialState() = AccountFlowState()

    fun onAction(action: SignInAction) {
        when (action) {
            is SignInEmailChanged -> setViewState(viewState.value.copy(email = action.value))
            is SignInPasswordChanged -> setViewState(viewState.value.copy(password = action.value))
            is SubmitSignIn -> {
                val state = viewState.value
                setViewState(
                    state.copy(
                        emailError = if (EmailValidator.isValid(state.email)) null else "Email is invalid!",
                        passwordError = if (state.password.length >= 8) null else "Password must be at least 8 characters!",
                    )
                )
            }
        }
    }
}
