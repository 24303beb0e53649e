package app.screens

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.diagnostics.ScreenConfigLambda
import app.estimate.invoice.NewInvoiceArg
import app.invoice.edit.EditInvoiceArg
import app.main.MainViewModel
import app.onboarding.screen.IntroRoute
import app.preview.PreviewArg
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import navigation.RouteEffectLambda

// The routes whose first-commit route code, T3.RouteScreenContent (by index: 1 settings, 2 new_invoice,
// 3 edit_invoice, 4 home, 5 preview, 6 splash, 7 restore, 8-11 the tabs, else intro), is still out: it needs the
// new/edit invoice screens' effect (K3.Q = app.invoice.edit.ActionLambda kinds 8 and 9). Until it comes in, each does
// what its branch does: the screen event, the decoded parametersArg, the body (the one its route target bridges to).

// The route's input: parametersArg holds its URI-encoded JSON; none, or the JSON null, gives null.
private fun <T : Any> NavBackStackEntry.parameters(serializer: KSerializer<T>): T? =
    arguments?.getString("parametersArg")?.let { Json.decodeFromString(serializer.nullable, Uri.decode(it)) }

@Composable
private fun LogScreen(effect: (Any) -> Any?) = DisposableEffect(Unit) { effect(this) as DisposableEffectResult }

@Composable
fun SplashScreen(navController: NavHostController, mainViewModel: MainViewModel) = app.splash.SplashScreen(navController, mainViewModel)

@Composable
fun IntroScreen(navController: NavHostController, mainViewModel: MainViewModel) {
    LogScreen(RouteEffectLambda(23))
    IntroRoute(navController, mainViewModel)
}

@Composable
fun HomeScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) {
    LogScreen(ScreenConfigLambda(20))
    com.bumptech.glide.h(navController, mainViewModel, remember(entry) { entry.parameters(T3.HomeArg.serializer()) })
}

@Composable
fun InvoicesScreen(navController: NavHostController, mainViewModel: MainViewModel) {
    LogScreen(RouteEffectLambda(9))
    app.invoices.InvoicesScreen(navController, mainViewModel)
}

@Composable
fun EstimatesScreen(navController: NavHostController, mainViewModel: MainViewModel) {
    LogScreen(RouteEffectLambda(20))
    app.estimates.EstimatesScreen(navController, mainViewModel)
}

@Composable
fun ExpensesScreen(navController: NavHostController, mainViewModel: MainViewModel) {
    LogScreen(RouteEffectLambda(21))
    app.expense.screen2.ExpensesRoute(navController, mainViewModel)
}

@Composable
fun ReportsScreen(navController: NavHostController, mainViewModel: MainViewModel) {
    LogScreen(RouteEffectLambda(22))
    app.report.ReportsScreen(navController, mainViewModel)
}

@Composable
fun SettingScreen(navController: NavHostController, mainViewModel: MainViewModel) {
    LogScreen(ScreenConfigLambda(21))
    app.auth.ui.SettingScreen(navController, mainViewModel)
}

@Composable
fun NewInvoiceScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) {
    val arg = remember(entry) { entry.parameters(NewInvoiceArg.serializer()) }
    app.estimate.invoice.NewInvoiceScreen(navController, mainViewModel, arg?.isEstimate)
}

@Composable
fun EditInvoiceScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) {
    val arg = remember(entry) { entry.parameters(EditInvoiceArg.serializer()) }
    invoice.ui.helpers.i_2.f(navController, arg?.invoice, arg?.isEstimate, mainViewModel, null, androidx.compose.runtime.currentComposer, 0, 16)
}

@Composable
fun PreviewScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) {
    LogScreen(RouteEffectLambda(3))
    val arg = remember(entry) { entry.parameters(PreviewArg.serializer()) }
    app.preview.InvoiceNavRoute(navController, arg?.invoice, arg?.saved ?: false, mainViewModel)
}

@Composable
fun RestoreScreen(navController: NavHostController, mainViewModel: MainViewModel) {
    LogScreen(RouteEffectLambda(6))
    se.a_2.l(navController, null, mainViewModel, androidx.compose.runtime.currentComposer, 520, 2)
}
