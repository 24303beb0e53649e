package w0

import V.content
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import viewmodel.ViewModelShare
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Compose UI's Modifier.clip; g: a route target of T3.RouteScreenContent (estimates_screen, 9, and home's estimates page). */
object c_2 {
    @JvmStatic fun A(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @Suppress("UNUSED_PARAMETER")
    fun g(navController: NavHostController, viewModelShare: ViewModelShare, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.estimates.EstimatesScreen(navController, viewModelShare) }
}
