package R3

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import viewmodel.ViewModelShare

/** Route target of T3.RouteScreenContent (expenses_screen, 10, and home's expenses page), which hands its composer in (a null view model is the default's). */
@Suppress("UNUSED_PARAMETER")
object q {
    fun d(navController: NavHostController, viewModelShare: ViewModelShare, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.expense.screen2.ExpensesRoute(navController, viewModelShare) }
}
