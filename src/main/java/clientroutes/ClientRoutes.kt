package clientroutes

import V.content
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.onboarding.screen.IntroRoute

// Route targets of navigation/ComposableRouteDispatcher, which hands its composer in (a null view model is the
// default's): search_estimate (1) and onboarding_screen (5).

@Suppress("UNUSED_PARAMETER")
fun ClientSelectionRoute(navController: NavHostController, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { estimate.search.SearchEstimateScreen(navController) }

@Suppress("UNUSED_PARAMETER")
fun InvoiceRoute(navController: NavHostController, composer: Composer, changed: Int) =
    composer.content { IntroRoute(navController, hiltViewModel()) }
