package invoice.ui.helpers

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import viewmodel.ViewModelShare

/**
 * Route targets of T3.RouteScreenContent, which hands its composer in (a null view model is the default's):
 * setting_screen (q, 1) and edit_invoice (f, 3: the invoice and isEstimate of its EditInvoiceArg; an estimate's is
 * DateUtils.invoiceFormContent, an invoice's UiHelpers.invoiceContent).
 */
@Suppress("UNUSED_PARAMETER")
object i_2 {
    fun q(navController: NavHostController, viewModelShare: ViewModelShare, viewModel: Any?, other: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.auth.ui.SettingScreen(navController, viewModelShare) }

    fun f(navController: NavHostController, invoice: InvoiceDto?, isEstimate: Boolean?, viewModelShare: ViewModelShare, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        if (isEstimate == true) app.billing.reflect.DateUtils.invoiceFormContent(navController, invoice, viewModelShare, composer, changed)
        else UiHelpers.invoiceContent(navController, invoice, viewModelShare, composer, changed)
}
