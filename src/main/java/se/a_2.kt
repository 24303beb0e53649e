package se

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import viewmodel.ViewModelShare

/** Route target of T3.RouteScreenContent 7 (restore): the restore screen (UiHelpers.ShareScreen; a null view model is the default's). */
object a_2 {
    fun l(navController: NavHostController, viewModel: Any?, viewModelShare: ViewModelShare, composer: Composer, changed: Int, defaults: Int) =
        app.ui.helpers.UiHelpers.ShareScreen(navController, viewModel as app.drive.backup.A_2?, viewModelShare, composer, changed, defaults)
}
