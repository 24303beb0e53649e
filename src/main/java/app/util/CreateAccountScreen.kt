/*
 * screenWithViewModel collects the onboarding view model's state and passes it, with postAction as
 * the action callback, to the stateless screenContent. screenContent keeps one visibility flag per
 * password field and derives each field's visual transformation from its flag. It passes the
 * transformations and the flags themselves to OnboardingForm, so the form's toggles can flip the
 * flags.
 */
package app.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui.scaffold.AppScaffold
import composables.collectState
import onboarding.OnboardingForm
import onboarding.OnboardingTopBar
import onboarding.OnboardingUiState
import onboarding.OnboardingViewModel
import onboarding.postAction

// The create-account screen (route create_account), moved out of the R8-merged CommonUtils.kt.

@Composable
fun screenWithViewModel(
    navController: NavHostController,
    viewModel: OnboardingViewModel = hiltViewModel()
) {
    // The cast throws ClassCastException if the flow holds anything other than an
    // OnboardingUiState.
    val uiState = collectState(viewModel.uiState).value as OnboardingUiState

    screenContent(
        navController = navController,
        uiState = uiState,
        onAction = viewModel::postAction
    )
}

@Composable
fun screenContent(
    navController: NavHostController,
    uiState: OnboardingUiState,
    onAction: (Any?) -> Unit
) {
    // Both flags start false, so both password fields start masked.
    val firstVisible = remember { mutableStateOf(false) }
    val secondVisible = remember { mutableStateOf(false) }
    // The key is the flag's value, so a flip from false to true swaps in None, and a new
    // PasswordVisualTransformation is built only when it flips back.
    val firstTransformation = remember(firstVisible.value) {
        if (firstVisible.value) VisualTransformation.None else PasswordVisualTransformation()
    }
    val secondTransformation = remember(secondVisible.value) {
        if (secondVisible.value) VisualTransformation.None else PasswordVisualTransformation()
    }
    AppScaffold(
        navController = navController,
        topBar = { OnboardingTopBar(navController) }
    ) {
        OnboardingForm(
            uiState,
            onAction,
            firstTransformation,
            secondTransformation,
            firstVisible,
            secondVisible
        )
    }
}
