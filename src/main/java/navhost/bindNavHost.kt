package navhost

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Route target of navigation/ComposableRouteDispatcher 8 (sign_in): the e-mail sign-in screen (na.ActionScreen). */
fun bindNavHost(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    na.ActionScreen(navController, viewModel as P4.h_2?, composer, changed, defaults)
