/*
 * Holds the account-creation form state and updates it from actions. Each field action replaces
 * one value, and SubmitAccount checks all fields at once and writes their errors. Events go only
 * to RouteUtils.logEvent.
 */
package app.createaccount

import app.ui.state.BaseViewModel
import javax.inject.Inject

class CreateAccountViewModel @Inject constructor() :
    BaseViewModel<CreateAccountState, Any?, Any>() {

    /**
     * Starts with empty fields, no errors and the email opt-in unchecked.
     */
    override fun createInitialState(): CreateAccountState =
        CreateAccountState(
            "",
            "",
            "",
            null,
            null,
            null,
            receiveEmailChecked = false
        )

    override fun handleEvent(event: Any?) = RouteUtils.logEvent(event)

    fun handleAction(action: CreateAccountAction) {

        // Field updates leave existing error messages in place, so they change only on the next
        // submit.
        when (action) {

            is UpdateEmail ->
                setViewState(
                    viewState.value.copy(email = action.value)
                )

            is UpdatePassword ->
                setViewState(
                    viewState.value.copy(password = action.value)
                )

            is UpdateConfirmPassword ->
                setViewState(
                    viewState.value.copy(confirmPassword = action.value)
                )

            is ReceiveEmailChanged ->
                setViewState(
                    viewState.value.copy(receiveEmailChecked = action.value)
                )

            is SubmitAccount -> {

                val state = viewState.value

                val emailError =
                    if (EmailValidator.isValid(state.email))
                        null else "Email is invalid!"

                // For example, "abc12345" has length 8 and passes, while "abc1234" has 7 and
                // fails.
                val passwordError =
                    if (state.password.length >= 8)
                        null
                    else "Password must be at least 8 characters!"

                // This is compared even when the password itself failed, so both errors can show
                // together.
                val confirmError =
                    if (state.password != state.confirmPassword)
                        "Password & Confirm Password does not match"
                    else null

                // All three errors are written in one update, so a field that now passes loses its
                // old message.
                setViewState(
                    state.copy(
                        emailError = emailError,
                        passwordError = passwordError,
                        confirmPasswordError = confirmError,
                    )
                )
            }
        }
    }
}
