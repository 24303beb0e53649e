package app.createaccount

// An input of the create-account form (CreateAccountViewModel.handleAction).
sealed interface CreateAccountAction

data class ReceiveEmailChanged(val value: Boolean) : CreateAccountAction

object SubmitAccount : CreateAccountAction
