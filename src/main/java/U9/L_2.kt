package U9

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import viewmodel.ViewModelShare

/**
 * Route target of T3.RouteScreenContent (reports_screen, 11, and home's reports page), which hands its composer in (a null view model is the default's);
 * the reports list's top bar (h); the payments list's add row (b).
 */
@Suppress("UNUSED_PARAMETER")
object L_2 {
    fun j(navController: NavHostController, viewModelShare: ViewModelShare, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.report.ReportsScreen(navController, viewModelShare) }

    /**
     * The reports list's top bar (HostComposable's last kind is its slot, NavContentComposable 3 its restart scope): its
     * actions row, HostComposable 7 (the premium button unless premium, and its icon), at the end.
     */
    fun h(navController: NavHostController, isPremium: Boolean, composer: Composer?, changed: Int) {
        val group = composer!!.startRestartGroup(-1034520455)
        group.content { app.estimates.ui.TopBarActions { app.estimates.HostComposable(navController, isPremium, 7)(androidx.compose.runtime.currentComposer, 0) } }
        group.endRestartGroup()?.updateScope(app.estimates.NavContentComposable(navController, isPremium, changed, 3))
    }

    /** The payments list's add row: its title as a text button. */
    @androidx.compose.runtime.Composable
    fun b(title: String, onClick: () -> Unit) = androidx.compose.material3.TextButton(onClick) { androidx.compose.material3.Text(title) }
}
