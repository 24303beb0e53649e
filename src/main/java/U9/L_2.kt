package U9

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import viewmodel.ViewModelShare

/**
 * Route target of T3.RouteScreenContent (reports_screen, 11, and home's reports page), which hands its composer in (a null view model is the default's);
 * the payments list's add row.
 */
@Suppress("UNUSED_PARAMETER")
object L_2 {
    fun j(navController: NavHostController, viewModelShare: ViewModelShare, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.report.ReportsScreen(navController, viewModelShare) }

    /** The payments list's add row: its title as a text button. */
    @androidx.compose.runtime.Composable
    fun b(title: String, onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick) { androidx.compose.material3.Text(title) }
}
