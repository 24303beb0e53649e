package app.confirmemail

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.account.ScreenContent
import app.createaccount.ActionMapper
import app.createaccount.ActionReference
import app.createaccount.ClickActionFunction
import app.ui.components.AppTextField
import app.ui.components.VerticalSpacer
import app.ui.form.FieldLabel
import app.ui.scaffold.AppScaffold
import app.ui.theme.AppColors
import com.bumptech.glide.o
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Route reset_password (ComposableRouteDispatcher 9 through screens.DialogContentRoute): the title bar ScreenContent 13
 * over the reset form as the first commit draws it (DocumentContentRenderer 5, which stays out with the other contents
 * it holds): the hint, the e-mail with its error, the "sent" line, Continue. The e-mail and Continue go to the view
 * model through the first commit's senders (ActionMapper 8, ClickActionFunction 4) and its reference (ActionReference 5).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ResetPasswordScreen(navController: NavHostController, viewModel: ConfirmEmailViewModel = hiltViewModel()) {
    val state = viewModel.viewState.collectAsState().value
    val onAction = ActionReference(5, viewModel) as (Any) -> Unit
    AppScaffold(navController, topBar = { ScreenContent(navController, 13).invoke(currentComposer, 0) }) { padding ->
        Column(Modifier.padding(padding).padding(16.dp)) {
            Text(stringResource(R.string.enter_your_email_and_we_will_send_you_a_link_to_change_your_password), style = b_2.O().i)
            VerticalSpacer()
            FieldLabel(stringResource(R.string.email_address))
            AppTextField(state.email, ActionMapper(onAction, 8), errorMessage = state.emailError, singleLine = true)
            VerticalSpacer(8.dp)
            Text(stringResource(R.string.we_ve_sent_you_an_email), style = b_2.O().l.copy(color = AppColors.primary))
            VerticalSpacer()
            o(label = stringResource(R.string.continue_string), onClick = ClickActionFunction(onAction, 4))
        }
    }
}
