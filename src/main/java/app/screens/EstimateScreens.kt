package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.diagnostics.ScreenConfigLambda
import app.estimate.EstimateDetailContent
import app.estimate.EstimateViewModel
import app.main.MainViewModel
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import navigation.RouteEffectLambda

// The estimates screens of the navigation graph, each after the screen-view event its route logs.

@Composable
fun EstimatesScreen(navController: NavHostController, mainViewModel: MainViewModel) {
    LogScreen(RouteEffectLambda(20))
    app.estimates.EstimatesScreen(navController)
}

@Composable
fun SearchEstimateScreen(navController: NavHostController) {
    LogScreen(ScreenConfigLambda(23))
    estimate.search.SearchEstimateScreen(navController)
}

@Composable
fun EstimateInfoScreen(navController: NavHostController, mainViewModel: MainViewModel, entry: NavBackStackEntry) {
    LogScreen(RouteEffectLambda(5))
    val estimate = remember(entry) { entry.parameters(EstimateDto.serializer()) }
    val viewModel: EstimateViewModel = hiltViewModel()
    EstimateDetailContent(navController, estimate, viewModel, mainViewModel.uiState.collectAsState().value.isPremium)
}
