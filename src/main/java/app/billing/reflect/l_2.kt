package app.billing.reflect

import V.composed
import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import viewmodel.ViewModelShare

/** Route target of T3.RouteScreenContent 2 (new_invoice: isEstimate of its NewInvoiceArg), which hands its composer in (a null view model is the default's). */
@Suppress("UNUSED_PARAMETER")
object l_2 {
    fun R(navController: NavHostController, viewModelShare: ViewModelShare, isEstimate: Boolean?, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.estimate.invoice.NewInvoiceScreen(navController, viewModelShare, isEstimate) }

    /** The locale the date picker formats in (material3's defaultLocale is internal: the configuration's first). */
    @JvmStatic fun p0(composer: Composer): java.util.Locale =
        composer.composed { androidx.compose.ui.platform.LocalConfiguration.current.locales[0] }
}
