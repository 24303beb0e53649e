package scaffold

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/** Route target of navigation/ComposableRouteDispatcher 0 (search_invoice), which hands its composer in (a null view model is the default's). */
@Suppress("UNUSED_PARAMETER")
fun ScaffoldScreenWithViewModel(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { invoice.search.SearchInvoiceScreen(navController) }
