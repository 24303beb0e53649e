package app.screens

import android.net.Uri
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.diagnostics.ScreenConfigLambda
import app.core.PremiumState
import app.main.MainViewModel
import app.invoice.SendInvoiceArg
import app.onboarding.IntroState
import app.preview.PreviewArg
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import app.onboarding.IntroViewModel
import app.splash.AppIconContent
import app.splash.SplashNavigator
import app.splash.SplashViewModel
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import navigation.RouteEffectLambda

// The screens the navigation graph (app/account/ActionLambda.kt, kind 13) registers, each reaching the body the
// program has for its route, after the screen-view event that route logs (RouteEffectLambda / ScreenConfigLambda).

// The route's input: parametersArg holds its URI-encoded JSON; none, or the JSON null, gives null.
fun <T : Any> NavBackStackEntry.parameters(serializer: KSerializer<T>): T? =
    arguments?.getString("parametersArg")?.let { Json.decodeFromString(serializer.nullable, Uri.decode(it)) }

@Composable
internal fun LogScreen(effect: (Any) -> Any?) = DisposableEffect(Unit) { effect(this) as DisposableEffectResult }

@Composable
fun InvoicesScreen(navController: NavHostController, mainViewModel: MainViewModel) {
    LogScreen(RouteEffectLambda(9))
    app.invoices.InvoicesScreen(navController)
}

@Composable
fun SearchInvoiceScreen(navController: NavHostController) {
    LogScreen(ScreenConfigLambda(22))
    invoice.search.SearchInvoiceScreen(navController)
}

// The app icon over a loading indicator while start-up runs; SplashNavigator then moves on to the intro, the
// paywall or home.
@Composable
fun SplashScreen(navController: NavHostController, mainViewModel: MainViewModel, viewModel: SplashViewModel = hiltViewModel()) {
    val uiState = viewModel.viewState.collectAsState()
    val store = mainViewModel.cynezaManager.stateView.collectAsState()
    val sessionState = remember { derivedStateOf { PremiumState(store.value.isPremium) } }
    LaunchedEffect(uiState.value) { SplashNavigator(uiState, navController, sessionState) }
    Scaffold(content = AppIconContent)
}

@Composable
fun IntroScreen(navController: NavHostController, mainViewModel: MainViewModel, viewModel: IntroViewModel = hiltViewModel()) {
    LogScreen(RouteEffectLambda(23))
    val state = viewModel.viewState.collectAsState()
    val store = mainViewModel.uiState.collectAsState()
    app.onboarding.screen.IntroScreen(navController, store.value.isPremium, state.value as IntroState, currentComposer, 0)
}

@Composable
fun ClientsScreen(navController: NavHostController) {
    LogScreen(RouteEffectLambda(17))
    app.client.ClientsScreen(navController)
}

@Composable
fun ItemsScreen(navController: NavHostController) {
    LogScreen(RouteEffectLambda(18))
    app.item.select.selectItemScreen(navController)
}

@Composable
fun PaymentsScreen(navController: NavHostController, entry: NavBackStackEntry) {
    LogScreen(ScreenConfigLambda(28))
    payments.PaymentsScreen(navController, entry.parameters(PaymentsDto.serializer()))
}

@Composable
fun SignatureScreen(navController: NavHostController, entry: NavBackStackEntry) {
    LogScreen(RouteEffectLambda(2))
    app.helpers.SignatureScreen(navController, entry.parameters(SignatureDto.serializer()))
}

@Composable
fun AddPhotoScreen(navController: NavHostController, entry: NavBackStackEntry) {
    LogScreen(RouteEffectLambda(1))
    app.invoice.attachment.AddPhotoScreen(navController, entry.parameters(AttachmentDto.serializer()))
}

@Composable
fun CreateAccountScreen(navController: NavHostController) {
    LogScreen(RouteEffectLambda(11))
    app.createaccount.CreateAccountScreen(navController)
}

@Composable
fun SignInScreen(navController: NavHostController) {
    LogScreen(RouteEffectLambda(12))
    app.account.SignInScreen(navController)
}

@Composable
fun ResetPasswordScreen(navController: NavHostController) {
    LogScreen(RouteEffectLambda(13))
    app.account.ResetPasswordScreen(navController)
}

@Composable
fun PreviewScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) {
    LogScreen(RouteEffectLambda(3))
    val previewArg = entry.parameters(PreviewArg.serializer())
    app.preview.InvoiceNavRoute(navController, previewArg?.invoice, previewArg?.saved ?: false, mainViewModel)
}

@Composable
fun SendInvoiceScreen(navController: NavHostController, entry: NavBackStackEntry) {
    LogScreen(RouteEffectLambda(19))
    val sendInvoiceArg = entry.parameters(SendInvoiceArg.serializer())
    sendinvoice.SendInvoiceRoute(navController, sendInvoiceArg?.uriStr, sendInvoiceArg?.invoice)
}

@Composable
fun NewInvoiceScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) =
    app.estimate.invoice.NewInvoiceScreen(navController, mainViewModel, entry)

@Composable
fun EditInvoiceScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) =
    app.invoice.edit.EditInvoiceScreen(navController, entry, viewModelShare = mainViewModel)

@Composable
fun InvoiceInfoScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) {
    LogScreen(RouteEffectLambda(4))
    app.invoice.ui2.InvoiceInfoScreen(navController, mainViewModel, entry)
}

@Composable
fun RestoreScreen(navController: NavHostController, mainViewModel: MainViewModel) {
    LogScreen(RouteEffectLambda(6))
    app.drive.backup.RestoreScreen(navController, mainViewModel)
}
