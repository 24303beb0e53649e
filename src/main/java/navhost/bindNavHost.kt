package navhost

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Route target of navigation/ComposableRouteDispatcher 8 (sign_in), which hands its composer in. */
@Suppress("UNUSED_PARAMETER")
fun bindNavHost(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { app.account.SignInPage(navController) }
