package selectitem

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Route target of navigation/ComposableRouteDispatcher 13 (items), which hands its composer in (a null view model is the default's). */
@Suppress("UNUSED_PARAMETER")
fun selectItemScreen(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { app.item.select.selectItemScreen(navController) }
