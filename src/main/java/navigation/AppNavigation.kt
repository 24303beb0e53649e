/*
 * Builds the app's navigation host and gives destinations one shared registration helper.
 * SplashScreen passes the controller and shared view model to SpacerComponent.navHost with
 * "splash_screen" as the start route. MainScreen forwards each destination to
 * DialogComponent.composable with fixed lambdas.
 */
package navigation

import app.diagnostics.ScreenConfigLambda
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import host.HostViewModel
import app.account.ActionLambda
import app.helpers.DialogComponent
import app.helpers.SpacerComponent
import viewmodel.ViewModelShare

// Hosts the app's navigation graph, starting at the splash screen.
@Composable
fun SplashScreen(
    navController: NavHostController,
    viewModelShare: ViewModelShare = hiltViewModel(),
    hostViewModel: HostViewModel = hiltViewModel()
) {
    // ActionLambda builds the graph from the same controller and shared view model.
    SpacerComponent.navHost(
        navController, "splash_screen",
        builder = ActionLambda(navController, viewModelShare, 13)
    )
}

// Registers a destination with the app's shared transitions and no deep links.
fun NavGraphBuilder.MainScreen(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // The four ScreenConfigLambda values are the same for every route; only the route, arguments
    // and content vary.
    DialogComponent.composable(
        this, route, arguments, emptyList(), ScreenConfigLambda(16),
        ScreenConfigLambda(17), ScreenConfigLambda(18), ScreenConfigLambda(19), content)
}
