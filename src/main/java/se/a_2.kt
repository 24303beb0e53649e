package se

import V.content
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.navigation.NavHostController
import viewmodel.ViewModelShare

/**
 * R8 holder: the route target of T3.RouteScreenContent 7 (restore, l), which hands its composer in (a null view model
 * is the default's), and Compose UI's Size factory (d).
 */
@Suppress("UNUSED_PARAMETER")
object a_2 {
    fun l(navController: NavHostController, viewModel: Any?, viewModelShare: ViewModelShare, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.drive.backup.RestoreScreen(navController, viewModelShare) }

    /** Compose UI's Size(width, height). */
    @JvmStatic fun d(width: Float, height: Float): Size = Size(width, height)
}
