/*
 * Navigates to the new-invoice screen, putting the current session into a NewInvoiceArg that is
 * serialized to JSON and URI-encoded as the parametersArg query of the route. Both mode branches
 * build the same route and make the same calls, so mode does not change what happens. Before
 * navigating, it calls F on Ke.a_2.a with a fixed string and then m on A.c_2.
 */
package app.invoices

import android.net.Uri
import androidx.navigation.NavController
import app.estimate.invoice.NewInvoiceArg
import kotlinx.serialization.json.Json

internal class NewInvoiceNavigation(
    private val navController: NavController,
    private val viewState: InvoicesState,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // The first argument is always false; session is null until InvoiceClickHandler
                // sets it.
                val arg = NewInvoiceArg(false, viewState.session)
                val encoded = Json.encodeToString(NewInvoiceArg.serializer(), arg)
                // The JSON has braces, quotes and colons that must be escaped to sit inside the
                // route's query.
                val uri = Uri.encode(encoded)
                val route = "new_invoice?parametersArg=$uri"
                Ke.a_2.a.F("key.connect.car.remote.app.navigation.DataPassNavigation")
                A.c_2.m()
                navController.navigate(route, null)
            }

            else -> {
                val arg = NewInvoiceArg(false, viewState.session)
                val encoded = Json.encodeToString(NewInvoiceArg.serializer(), arg)
                val uri = Uri.encode(encoded)
                val route = "new_invoice?parametersArg=$uri"
                Ke.a_2.a.F("key.connect.car.remote.app.navigation.DataPassNavigation")
                A.c_2.m()
                navController.navigate(route, null)
            }
        }
        return Unit
    }
}
