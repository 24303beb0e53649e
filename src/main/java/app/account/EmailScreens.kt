package app.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.createaccount.EmailValidator
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// Route sign_in's body (AccountContent branch 3; ComposableRouteDispatcher 8 through navhost.bindNavHost): e-mail
// and password, forgot password -> reset_password, sign up -> create_account. The program has no e-mail account
// service, so nothing is sent anywhere.
@Composable
fun SignInPage(navController: NavHostController) {
    var email by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    val passwordVisible = remember { mutableStateOf(false) }
    Column(Modifier.padding(16.dp)) {
        AccountTitleBar(navController, R.string.sign_in)
        OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.email_address)) })
        OutlinedTextField(
            password, { password = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.password)) },
            trailingIcon = {
                IconButton({ passwordVisible.value = !passwordVisible.value }) { Icon(Icons.Filled.Info, null) }
            },
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        )
        Text(
            stringResource(R.string.forgot_password),
            Modifier.padding(vertical = 8.dp).clickable { navController.navigate("reset_password") },
            color = MaterialTheme.colorScheme.primary,
        )
        TextButton({ navController.navigate("create_account") }) { Text(stringResource(R.string.create_an_account)) }
    }
}

// Route reset_password's body (ComposableRouteDispatcher 9 through screens.DialogContentRoute): the e-mail must look
// like one ("Invalid email format"), then the screen tells that the link was sent.
@Composable
fun ResetPasswordPage(navController: NavHostController) {
    var email by remember { mutableStateOf("") }
    var invalid by remember { mutableStateOf(false) }
    var sent by remember { mutableStateOf(false) }
    Column(Modifier.padding(16.dp)) {
        AccountTitleBar(navController, R.string.reset_your_password)
        Text(stringResource(R.string.enter_your_email_and_we_will_send_you_a_link_to_change_your_password))
        OutlinedTextField(
            email, { email = it }, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.email_address)) },
            isError = invalid,
            supportingText = if (invalid) ({ Text(stringResource(R.string.invalid_email_format)) }) else null,
        )
        Button({ invalid = !EmailValidator.isValid(email); sent = !invalid }, Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.continue_string))
        }
    }
    if (sent) {
        AlertDialog(
            onDismissRequest = { sent = false },
            confirmButton = { TextButton({ sent = false; navController.popBackStack() }) { Text(stringResource(R.string.done)) } },
            title = { Text(stringResource(R.string.we_ve_sent_you_an_email)) },
        )
    }
}
