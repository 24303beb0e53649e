package se

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import viewmodel.ViewModelShare

/** Route target of T3.RouteScreenContent 7 (restore), which hands its composer in (a null view model is the default's). */
@Suppress("UNUSED_PARAMETER")
object a_2 {
    fun l(navController: NavHostController, viewModel: Any?, viewModelShare: ViewModelShare, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.drive.backup.RestoreScreen(navController, viewModelShare) }
}
