package g6

import V.composed
import V.content
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import viewmodel.ViewModelShare

/**
 * Route target of T3.RouteScreenContent (invoices_screen, 8, and home's invoices page), which hands its composer in (a
 * null view model is the default's); r0: activity-compose's rememberLauncherForActivityResult.
 */
@Suppress("UNUSED_PARAMETER")
object c_2 {
    fun g(navController: NavHostController, viewModelShare: ViewModelShare, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.invoices.InvoicesScreen(navController) }

    /** rememberLauncherForActivityResult(contract, onResult) */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun r0(contract: ActivityResultContract<*, *>, onResult: Function1<*, *>, composer: Composer, changed: Int): ManagedActivityResultLauncher<Any?, Any?> =
        composer.composed { rememberLauncherForActivityResult(contract as ActivityResultContract<Any?, Any?>, onResult as (Any?) -> Unit) }
}
