package app.createaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.account.AccountTitleBar
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// Route create_account: e-mail, password, confirmation and the e-mails opt-in; the button runs the form's checks.
@Composable
fun CreateAccountScreen(navController: NavHostController, viewModel: CreateAccountViewModel = hiltViewModel()) {
    val state by viewModel.viewState.collectAsState()
    Column(Modifier.padding(16.dp)) {
        AccountTitleBar(navController, R.string.create_an_account)
        Field(R.string.email_address, state.email, state.emailError, false) { viewModel.handleAction(UpdateEmail(it)) }
        Field(R.string.password, state.password, state.passwordError, true) { viewModel.handleAction(UpdatePassword(it)) }
        Field(R.string.password, state.confirmPassword, state.confirmPasswordError, true) { viewModel.handleAction(UpdateConfirmPassword(it)) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(state.receiveEmailChecked, { viewModel.handleAction(ReceiveEmailChanged(it)) })
            Text(stringResource(R.string.receive_emails_message))
        }
        Button({ viewModel.handleAction(SubmitAccount) }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.create_an_account)) }
    }
}

@Composable
private fun Field(label: Int, value: String, error: String?, password: Boolean, onChange: (String) -> Unit) {
    OutlinedTextField(
        value, onChange, Modifier.fillMaxWidth().padding(vertical = 4.dp),
        label = { Text(stringResource(label)) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        visualTransformation = if (password) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None,
        keyboardOptions = KeyboardOptions(keyboardType = if (password) KeyboardType.Password else KeyboardType.Email),
    )
}
