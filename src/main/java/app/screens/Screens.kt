/*
 * Each screen builds one route object and runs it through show, with the scope and an entry. Three
 * kinds of route object are used: ComposableRouteDispatcher picked by an integer index, a named
 * route class (some also take MainViewModel), and RouteScreenContent, which takes MainViewModel
 * and an index. Screens whose signature has a NavBackStackEntry pass it on. The rest get theirs
 * from currentEntry, whose cast throws ClassCastException unless the local ViewModelStoreOwner is
 * a NavBackStackEntry. So those screens must be composed inside a navigation destination.
 */
package app.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.main.MainViewModel
import navigation.AttachmentRoute
import navigation.BusinessInfoRoute
import navigation.ComposableRouteDispatcher
import navigation.EstimateRoute
import navigation.ExpenseDetailRoute
import navigation.ExpenseFormRoute
import navigation.ExpenseRoute
import navigation.InvoiceRoute
import navigation.PaymentInfoRoute
import navigation.PaymentsRoute
import navigation.SignatureRoute
import T3.RouteScreenContent

// The screens the navigation graph (app/account/ActionLambda.kt, kind 13) registers, under the names it imports. Each
// runs the first-commit route code for its route (navigation/*Route, navigation/ComposableRouteDispatcher by index),
// which logs the route's screen event, decodes its parametersArg and calls the screen body; the home, tab, settings,
// new/edit invoice, preview, splash, restore and intro routes run through T3.RouteScreenContent by index.

/** Runs a route's content (scope, back-stack entry, composer, changed flags) in this composition. */
@Composable
private fun AnimatedContentScope.show(route: (Any?, Any?, Any?, Any?) -> Any?, entry: NavBackStackEntry = currentEntry()) {
    // The arguments go in the order the route expects: receiver scope, entry, the caller's
    // composer and 0 as the changed flags. Because the caller's composer is passed, the route's
    // content joins this composable's group instead of starting a composition of its own. The
    // route's return value is discarded.
    route(this, entry, currentComposer, 0)
}

/** The destination's back-stack entry where the graph hands none in: navigation-compose provides it as the content's owner. */
@Composable
private fun currentEntry() = LocalViewModelStoreOwner.current as NavBackStackEntry

/**
 * Dispatcher index 5; the entry comes from currentEntry.
 */
@Composable
fun AnimatedContentScope.OnboardingScreen(navController: NavHostController) = show(ComposableRouteDispatcher(navController, 5))

/**
 * Dispatcher index 15, with the graph's entry passed through.
 */
@Composable
fun AnimatedContentScope.IntroSubscriptionScreen(navController: NavHostController, entry: NavBackStackEntry) =
    show(ComposableRouteDispatcher(navController, 15), entry)

/**
 * Dispatcher index 16, with the graph's entry.
 */
@Composable
fun AnimatedContentScope.SubscriptionScreen(navController: NavHostController, entry: NavBackStackEntry) =
    show(ComposableRouteDispatcher(navController, 16), entry)

/**
 * Dispatcher index 6; the entry comes from the local owner.
 */
@Composable
fun AnimatedContentScope.SubscriptionPlanScreen(navController: NavHostController) = show(ComposableRouteDispatcher(navController, 6))

/**
 * Dispatcher index 0; no entry parameter.
 */
@Composable
fun AnimatedContentScope.SearchInvoiceScreen(navController: NavHostController) = show(ComposableRouteDispatcher(navController, 0))

/**
 * Dispatcher index 1; no entry parameter.
 */
@Composable
fun AnimatedContentScope.SearchEstimateScreen(navController: NavHostController) = show(ComposableRouteDispatcher(navController, 1))

/**
 * Dispatcher index 2; no entry parameter.
 */
@Composable
fun AnimatedContentScope.SearchExpenseScreen(navController: NavHostController) = show(ComposableRouteDispatcher(navController, 2))

/**
 * Named route class that also needs MainViewModel.
 */
@Composable
fun AnimatedContentScope.InvoiceInfoScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) =
    show(InvoiceRoute(navController, mainViewModel), entry)

/**
 * Dispatcher index 14, with the graph's entry.
 */
@Composable
fun AnimatedContentScope.SendInvoiceScreen(navController: NavHostController, entry: NavBackStackEntry) =
    show(ComposableRouteDispatcher(navController, 14), entry)

/**
 * Named route class taking only the controller.
 */
@Composable
fun AnimatedContentScope.BusinessInfoScreen(navController: NavHostController, entry: NavBackStackEntry) = show(BusinessInfoRoute(navController), entry)

/**
 * Named route class; the entry is passed through.
 */
@Composable
fun AnimatedContentScope.PaymentsScreen(navController: NavHostController, entry: NavBackStackEntry) = show(PaymentsRoute(navController), entry)

/**
 * Named route class; the entry is passed through.
 */
@Composable
fun AnimatedContentScope.PaymentInfoScreen(navController: NavHostController, entry: NavBackStackEntry) = show(PaymentInfoRoute(navController), entry)

/**
 * AttachmentRoute backs this screen despite the different name.
 */
@Composable
fun AnimatedContentScope.AddPhotoScreen(navController: NavHostController, entry: NavBackStackEntry) = show(AttachmentRoute(navController), entry)

/**
 * Named route class; the entry is passed through.
 */
@Composable
fun AnimatedContentScope.SignatureScreen(navController: NavHostController, entry: NavBackStackEntry) = show(SignatureRoute(navController), entry)

/**
 * Named route class that also needs MainViewModel.
 */
@Composable
fun AnimatedContentScope.EstimateInfoScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) =
    show(EstimateRoute(navController, mainViewModel), entry)

/**
 * ExpenseDetailRoute backs the new-expense screen.
 */
@Composable
fun AnimatedContentScope.NewExpenseScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) =
    show(ExpenseDetailRoute(navController, mainViewModel), entry)

/**
 * ExpenseFormRoute backs the expense-info screen.
 */
@Composable
fun AnimatedContentScope.ExpenseInfoScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) =
    show(ExpenseFormRoute(navController, mainViewModel), entry)

/**
 * ExpenseRoute backs the edit-expense screen.
 */
@Composable
fun AnimatedContentScope.EditExpenseScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) =
    show(ExpenseRoute(navController, mainViewModel), entry)

/**
 * Dispatcher index 10, with the graph's entry.
 */
@Composable
fun AnimatedContentScope.ClientInvoicesScreen(navController: NavHostController, entry: NavBackStackEntry) =
    show(ComposableRouteDispatcher(navController, 10), entry)

/**
 * Dispatcher index 11, with the graph's entry.
 */
@Composable
fun AnimatedContentScope.ItemInvoicesScreen(navController: NavHostController, entry: NavBackStackEntry) =
    show(ComposableRouteDispatcher(navController, 11), entry)

/**
 * Dispatcher index 12; the entry comes from currentEntry.
 */
@Composable
fun AnimatedContentScope.ClientsScreen(navController: NavHostController) = show(ComposableRouteDispatcher(navController, 12))

/**
 * Dispatcher index 13; the entry comes from currentEntry.
 */
@Composable
fun AnimatedContentScope.ItemsScreen(navController: NavHostController) = show(ComposableRouteDispatcher(navController, 13))

/**
 * Dispatcher index 3; no entry parameter.
 */
@Composable
fun AnimatedContentScope.AccountScreen(navController: NavHostController) = show(ComposableRouteDispatcher(navController, 3))

/**
 * Dispatcher index 4; no entry parameter.
 */
@Composable
fun AnimatedContentScope.RegionScreen(navController: NavHostController) = show(ComposableRouteDispatcher(navController, 4))

/**
 * Dispatcher index 7; no entry parameter.
 */
@Composable
fun AnimatedContentScope.CreateAccountScreen(navController: NavHostController) = show(ComposableRouteDispatcher(navController, 7))

/**
 * Dispatcher index 8; no entry parameter.
 */
@Composable
fun AnimatedContentScope.SignInScreen(navController: NavHostController) = show(ComposableRouteDispatcher(navController, 8))

/**
 * Dispatcher index 9; no entry parameter.
 */
@Composable
fun AnimatedContentScope.ResetPasswordScreen(navController: NavHostController) = show(ComposableRouteDispatcher(navController, 9))

/**
 * RouteScreenContent index 1; the entry comes from currentEntry.
 */
@Composable
fun AnimatedContentScope.SettingScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    show(RouteScreenContent(navController, mainViewModel, 1))

/**
 * RouteScreenContent index 2, with the graph's entry.
 */
@Composable
fun AnimatedContentScope.NewInvoiceScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) =
    show(RouteScreenContent(navController, mainViewModel, 2), entry)

/**
 * RouteScreenContent index 3, with the graph's entry.
 */
@Composable
fun AnimatedContentScope.EditInvoiceScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) =
    show(RouteScreenContent(navController, mainViewModel, 3), entry)

/**
 * RouteScreenContent index 4, with the graph's entry.
 */
@Composable
fun AnimatedContentScope.HomeScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) =
    show(RouteScreenContent(navController, mainViewModel, 4), entry)

/**
 * RouteScreenContent index 5, with the graph's entry.
 */
@Composable
fun AnimatedContentScope.PreviewScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) =
    show(RouteScreenContent(navController, mainViewModel, 5), entry)

/**
 * RouteScreenContent index 6; no entry parameter.
 */
@Composable
fun AnimatedContentScope.SplashScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    show(RouteScreenContent(navController, mainViewModel, 6))

/**
 * RouteScreenContent index 7; no entry parameter.
 */
@Composable
fun AnimatedContentScope.RestoreScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    show(RouteScreenContent(navController, mainViewModel, 7))

/**
 * RouteScreenContent index 8; no entry parameter.
 */
@Composable
fun AnimatedContentScope.InvoicesScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    show(RouteScreenContent(navController, mainViewModel, 8))

/**
 * RouteScreenContent index 9; no entry parameter.
 */
@Composable
fun AnimatedContentScope.EstimatesScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    show(RouteScreenContent(navController, mainViewModel, 9))

/**
 * RouteScreenContent index 10; no entry parameter.
 */
@Composable
fun AnimatedContentScope.ExpensesScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    show(RouteScreenContent(navController, mainViewModel, 10))

/**
 * RouteScreenContent index 11; no entry parameter.
 */
@Composable
fun AnimatedContentScope.ReportsScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    show(RouteScreenContent(navController, mainViewModel, 11))

/**
 * RouteScreenContent index 12, the highest RouteScreenContent index used here.
 */
@Composable
fun AnimatedContentScope.IntroScreen(navController: NavHostController, mainViewModel: MainViewModel) =
    show(RouteScreenContent(navController, mainViewModel, 12))
