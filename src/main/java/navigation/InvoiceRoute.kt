/*
 * Draws the invoice-info destination for a live back stack entry. It passes RouteEffectLambda(4),
 * which logs INVOICE_INFO, to V.p_2.c. It then decodes the invoice from parametersArg and shows
 * AppUtils.InvoiceInfoScreen with the controller and the shared view model.
 */
package navigation

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import app.invoice.ui2.AppUtils
import kotlinx.serialization.json.Json
import app.ui.cards.Helpers
import viewmodel.ViewModelShare

class InvoiceRoute(
    @JvmField val navController: NavHostController,
    @JvmField val viewModel: ViewModelShare
) : (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?) {
        val `$this$setComposable` = p0 as w.o_2
        val it = p1 as NavBackStackEntry
        val composer = p2 as V.o_2
        val changed = p3 as Number
        // Nothing is drawn or logged once the entry's lifecycle is DESTROYED.
        if (Helpers.lifecycleOf(changed, `$this$setComposable`, "\$this\$setComposable", it, "it") != Lifecycle.State.DESTROYED) {
            V.p_2.c(Unit, RouteEffectLambda(4), composer)

            val parametersArg = it.arguments?.getString("parametersArg")
            // Uri.decode runs before parsing because the argument is stored URI-encoded; a missing
            // argument gives null.
            val invoice = parametersArg?.let { encoded ->
                Json.decodeFromString(InvoiceDto.serializer(), Uri.decode(encoded))
            }

            AppUtils.InvoiceInfoScreen(navController, invoice, viewModel, null, composer, 584, 8)
        }
    }
}
