package app.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.diagnostics.ScreenConfigLambda
import app.main.MainViewModel

// Home: the pager of the invoices, estimates, expenses and reports tabs, opening on the argument's page.
@Composable
fun HomeScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) {
    LogScreen(ScreenConfigLambda(20))
    com.bumptech.glide.h(navController, mainViewModel, entry.parameters(T3.HomeArg.serializer()))
}
