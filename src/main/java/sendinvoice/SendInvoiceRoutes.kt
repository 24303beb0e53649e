package sendinvoice

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

/** Route target of navigation/ComposableRouteDispatcher 14 (send_invoice), which hands its composer in (a null view model is the default's). */
@Suppress("UNUSED_PARAMETER")
fun SendInvoiceRoute(navController: NavHostController, uriStr: String?, invoice: InvoiceDto?, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { SendInvoiceRoute(navController, uriStr, invoice) }
