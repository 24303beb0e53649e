package app.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.iteminvoice.ItemInvoicesArg
import app.main.MainViewModel
import client.invoice.ClientInvoicesArg
import navigation.RouteEffectLambda

// The reports routes of the graph (app/account/ActionLambda.kt, kind 13): the reports tab and its two drill-downs.

@Composable
fun ReportsScreen(navController: NavHostController, mainViewModel: MainViewModel) {
    LogScreen(RouteEffectLambda(22))
    app.report.ReportsScreen(navController, mainViewModel)
}

@Composable
fun ClientInvoicesScreen(navController: NavHostController, entry: NavBackStackEntry) {
    LogScreen(RouteEffectLambda(15))
    client.invoice.ClientInvoicesRoute(navController, entry.parameters(ClientInvoicesArg.serializer()))
}

@Composable
fun ItemInvoicesScreen(navController: NavHostController, entry: NavBackStackEntry) {
    LogScreen(RouteEffectLambda(16))
    app.iteminvoice.ItemInvoicesRoute(navController, entry.parameters(ItemInvoicesArg.serializer()))
}
