package app.account

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.auth.ui.NavigateActions
import app.ui.scaffold.AppScaffold
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledDp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Route account (ComposableRouteDispatcher 3 through payments.EmailRoute): the title bar (ScreenContent 0) over the
 * first commit's account content (AccountContent 0: the e-mail; log in starts the Google sign-in, log out asks first
 * in its sheet), with the launcher of the sign-in's result. The screen that held them stands nowhere; signed out, it
 * offers the e-mail forms too (sign_in; create_account, NavigateActions 21), whose own ways in stand nowhere either.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountPage(navController: NavHostController, viewModel: StateMachineViewModel = hiltViewModel()) {
    val state = viewModel.viewState.collectAsState().value as AccountState
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), SignInResultHandler(viewModel, 0))
    val showLogoutDialog = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState()
    AppScaffold(navController, topBar = { ScreenContent(navController, 0).invoke(currentComposer, 0) }) { padding ->
        Column(Modifier.padding(padding)) {
            Box(Modifier.weight(1f)) { AccountContent(sheetState, state, viewModel, launcher, showLogoutDialog, 0)(this) }
            if (state.email.isNullOrEmpty()) {
                Row(Modifier.fillMaxWidth().padding(horizontal = scaledDp(8))) {
                    TextButton({ navController.navigate("sign_in") }) { AppText(stringResource(R.string.sign_in), color = AppColors.primary) }
                    TextButton(NavigateActions(navController, 21)) { AppText(stringResource(R.string.create_an_account), color = AppColors.primary) }
                }
            }
        }
    }
}
