/*
 * Starts the invoice flow for the given id through collectFlow; its first callback pops the
 * navigation back stack.
 */
package app.invoice.actions

import androidx.navigation.NavController
import app.invoice.usecase.InvoiceIdParams

suspend fun InvoiceViewModel.loadInvoice(
    invoiceId: Long?,
    navController: NavController
) {
    val flow = createInvoiceUseCase(InvoiceIdParams(invoiceId))
    collectFlow(
        flow,
        { navController.popBackStack() },
        { },
    )
}
