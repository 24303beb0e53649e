package app.account

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// Route account's body (AccountContent branch 0; ComposableRouteDispatcher 3 through payments.EmailRoute): the
// signed-in e-mail; log in starts the Google sign-in, log out asks first.
@Composable
fun AccountPage(navController: NavHostController, viewModel: StateMachineViewModel = hiltViewModel()) {
    val state = viewModel.viewState.collectAsState().value as AccountState
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), SignInResultHandler(viewModel, 0))
    val showLogoutDialog = remember { mutableStateOf(false) }
    val email = state.email ?: ""
    Column(Modifier.padding(16.dp)) {
        AccountTitleBar(navController, R.string.account)
        Text(stringResource(R.string.email))
        Text(email)
        TextButton({ if (email.isNotEmpty()) showLogoutDialog.value = true else viewModel.applyState(SignInGoogle(launcher)) }) {
            Text(stringResource(if (email.isEmpty()) R.string.log_in else R.string.log_out))
        }
        // Signed out, the e-mail sign-in (NavigateFromSheet's sign_in) is offered beside Google's.
        if (email.isEmpty()) TextButton({ navController.navigate("sign_in") }) { Text(stringResource(R.string.sign_in)) }
    }
    if (showLogoutDialog.value) {
        AlertDialog(
            onDismissRequest = { showLogoutDialog.value = false },
            confirmButton = { TextButton({ viewModel.handleAction(ConfirmAction); showLogoutDialog.value = false }) { Text(stringResource(R.string.log_out)) } },
            dismissButton = { TextButton({ showLogoutDialog.value = false }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.log_out)) },
        )
    }
}
