package app.splash

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.core.PremiumState
import viewmodel.ViewModelShare

// Route splash_screen's body (T3.RouteScreenContent 6, through A6.b_2.n): the app icon over a loading indicator
// while start-up runs; SplashNavigator then moves on to the intro, the paywall or home.
@Composable
fun SplashScreen(navController: NavHostController, mainViewModel: ViewModelShare, viewModel: SplashViewModel = hiltViewModel()) {
    val uiState = viewModel.viewState.collectAsState()
    val store = mainViewModel.cynezaManager.stateView.collectAsState()
    val sessionState = remember { derivedStateOf { PremiumState(store.value.isPremium) } }
    LaunchedEffect(uiState.value) { SplashNavigator(uiState, navController, sessionState) }
    Scaffold(content = AppIconContent)
}
