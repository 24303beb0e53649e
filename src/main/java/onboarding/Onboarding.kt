package onboarding

import V.Q
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.navigation.NavHostController
import app.account.ResetStateAction
import app.account.ScreenContent
import app.common.DimenUtils
import app.createaccount.ActionMapper
import app.createaccount.ClickActionFunction
import app.createaccount.CreateAccountAction
import app.createaccount.CreateAccountState
import app.createaccount.CreateAccountViewModel
import app.ui.common.receiveEmailsRow
import app.ui.common.toggleIcon
import app.ui.components.AppTextField
import app.ui.components.VerticalSpacer
import app.ui.form.FieldLabel
import app.ui.utils.scaledDp
import com.bumptech.glide.o
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The names the create-account screen (app.util.screenWithViewModel/screenContent, from CommonUtils) gives its view
// model, state, title bar and form.

typealias OnboardingViewModel = CreateAccountViewModel

typealias OnboardingUiState = CreateAccountState

/** What the form sends (screenWithViewModel hands viewModel::postAction on): the view model's action. */
fun CreateAccountViewModel.postAction(action: Any?) = handleAction(action as CreateAccountAction)

/** The title bar: ScreenContent kind 2 ("Create an account"). */
@Composable
fun OnboardingTopBar(navController: NavHostController) {
    ScreenContent(navController, 2).invoke(currentComposer, 0)
}

/**
 * The create-account form, written from its call and the first commit's pieces: the e-mail, the password and its
 * confirmation, each password with its show/hide toggle (toggleIcon flips the form's flag, ResetStateAction 17/18),
 * the e-mails opt-in (receiveEmailsRow); the fields and the opt-in send their actions through ActionMapper 0-3, the
 * button sends SubmitAccount (ClickActionFunction 0), which runs the view model's checks. The form starts under the
 * scaffold's title bar (the call does not pad it by the scaffold's padding).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun OnboardingForm(
    uiState: OnboardingUiState,
    onAction: (Any?) -> Unit,
    firstTransformation: VisualTransformation,
    secondTransformation: VisualTransformation,
    firstVisible: MutableState<Boolean>,
    secondVisible: MutableState<Boolean>,
) {
    val send = onAction as (Any) -> Unit
    Column(Modifier.padding(top = scaledDp(DimenUtils.TitleBarHeight)).verticalScroll(rememberScrollState()).padding(scaledDp(16))) {
        FieldLabel(stringResource(R.string.email_address))
        AppTextField(uiState.email, ActionMapper(send, 0), errorMessage = uiState.emailError, singleLine = true)
        VerticalSpacer()
        FieldLabel(stringResource(R.string.password))
        AppTextField(
            uiState.password, ActionMapper(send, 1), errorMessage = uiState.passwordError, singleLine = true,
            visualTransformation = firstTransformation,
            trailingIcon = { toggleIcon(ResetStateAction(firstVisible as MutableState<*> as Q<Any>, 17), firstVisible.value) },
        )
        VerticalSpacer()
        FieldLabel(stringResource(R.string.password))
        AppTextField(
            uiState.confirmPassword, ActionMapper(send, 2), errorMessage = uiState.confirmPasswordError, singleLine = true,
            visualTransformation = secondTransformation,
            trailingIcon = { toggleIcon(ResetStateAction(secondVisible as MutableState<*> as Q<Any>, 18), secondVisible.value) },
        )
        VerticalSpacer()
        receiveEmailsRow(uiState.receiveEmailChecked, ActionMapper(send, 3))
        VerticalSpacer(scaledDp(32))
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            o(label = stringResource(R.string.create_an_account), onClick = ClickActionFunction(send, 0))
        }
    }
}
