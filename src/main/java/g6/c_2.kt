package g6

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import viewmodel.ViewModelShare

/** Route target of T3.RouteScreenContent (invoices_screen, 8, and home's invoices page), which hands its composer in (a null view model is the default's). */
@Suppress("UNUSED_PARAMETER")
object c_2 {
    fun g(navController: NavHostController, viewModelShare: ViewModelShare, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.invoices.InvoicesScreen(navController) }
}
