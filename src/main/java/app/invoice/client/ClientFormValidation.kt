package app.invoice.client

import androidx.compose.runtime.MutableState
import app.createaccount.EmailValidator
import kotlinx.coroutines.CoroutineScope

/**
 * The edit form's check (UiHelpers.ClientEditForm runs it whenever a field changes): [errorState] names the field in
 * error, "name" for a blank name, "email" for an e-mail that is neither blank nor well formed (the form shows that one
 * under the field), "" when the client can be saved; the Save slot (ClientSaveSlot) refuses while it isn't empty.
 */
class ClientFormValidation(
    private val nameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val errorState: MutableState<String>,
    @Suppress("unused") private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        errorState.value = when {
            nameState.value.isBlank() -> "name"
            emailState.value.isNotBlank() && !EmailValidator.isValidEmail(emailState.value) -> "email"
            else -> ""
        }
    }
}
