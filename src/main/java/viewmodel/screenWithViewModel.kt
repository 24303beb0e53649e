package viewmodel

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Route target of navigation/ComposableRouteDispatcher 7 (create_account), which hands its composer in (a null view model is the default's). */
@Suppress("UNUSED_PARAMETER")
fun screenWithViewModel(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { app.util.screenWithViewModel(navController) }
