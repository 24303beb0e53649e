package resources

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Route target of navigation/ComposableRouteDispatcher 4 (region), which hands its composer in. */
@Suppress("UNUSED_PARAMETER")
fun ResourcesRoute(navController: NavHostController, composer: Composer, changed: Int) =
    composer.content { app.auth.ui.RegionScreen(navController) }
