/*
 * Packs the saved invoice file's URI and the current invoice's code and total into a
 * SendInvoiceArg, then navigates to the send_invoice route with it.
 */
package app.invoice.actions

import android.net.Uri
import androidx.navigation.NavController
import app.invoice.SendInvoiceArg
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import kotlinx.serialization.json.Json
import timber.log.Timber

internal suspend fun navigateSendInvoice(
    navController: NavController,
    photoUri: Uri,
    viewModel: InvoiceViewModel
) {
    val invoice = viewModel.viewState.value.invoice
    // Only code and total are copied onto a fresh InvoiceDto.init(), so other fields keep init's
    // values; a null invoice leaves both null.
    val sendInvoiceArg = SendInvoiceArg(
        photoUri.toString(),
        InvoiceDto.init().copy(
            code = invoice?.code,
            total = invoice?.total
        )
    )
    // The argument travels as URL-encoded JSON in the route's query parameter
    val route = "send_invoice?parametersArg=" +
        Uri.encode(Json.encodeToString(SendInvoiceArg.serializer(), sendInvoiceArg))
    Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation").d(route)
    navController.navigate(route)
}
