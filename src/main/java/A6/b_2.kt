package A6

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import viewmodel.ViewModelShare

/** Route target of T3.RouteScreenContent 6 (splash_screen), which hands its composer in (a null view model is the default's). */
@Suppress("UNUSED_PARAMETER")
object b_2 {
    fun n(navController: NavHostController, viewModelShare: ViewModelShare, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.splash.SplashScreen(navController, viewModelShare) }
}
