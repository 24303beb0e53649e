package sendinvoice

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.invoice.SendInvoiceViewModel
import app.sendinvoice.invoiceSendScreen
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

// Route send_invoice: the PDF's uri and the invoice (code and total) decoded from SendInvoiceArg.
@Composable
fun SendInvoiceRoute(
    navController: NavHostController,
    uriStr: String?,
    invoice: InvoiceDto?,
    viewModel: SendInvoiceViewModel = hiltViewModel(),
) {
    val state = viewModel.viewState.collectAsState()
    invoiceSendScreen(navController, uriStr, invoice, viewModel, state.value)
}
