package A6

import V.content
import V.o_2
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.core.PremiumState
import app.main.MainViewModel
import app.splash.AppIconContent
import app.splash.SplashNavigator
import app.splash.SplashViewModel

// The splash screen (route splash_screen): the app icon over a loading indicator while start-up runs, then
// SplashNavigator moves on to the intro, the paywall or home.
object b_2 {
    @Suppress("UNUSED_PARAMETER")
    fun n(navController: NavHostController, mainViewModel: MainViewModel, viewModel: SplashViewModel?, composer: o_2, changed: Int, defaults: Int) =
        composer.content { Splash(navController, mainViewModel, viewModel ?: hiltViewModel()) }
}

@Composable
private fun Splash(navController: NavHostController, mainViewModel: MainViewModel, viewModel: SplashViewModel) {
    val uiState = viewModel.viewState.collectAsState()
    val store = mainViewModel.cynezaManager.stateView.collectAsState()
    val sessionState = remember { derivedStateOf { PremiumState(store.value.isPremium) } }
    LaunchedEffect(uiState.value) { SplashNavigator(uiState, navController, sessionState) }
    Scaffold(content = AppIconContent)
}
