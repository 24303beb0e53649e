/*
 * Lays out a column with a back button, the invoice's code and formatted total, and fields for an
 * address and a message. The two texts are kept in remembered state inside this composable. The
 * button passes those state holders, the context, the invoice and the URI string to
 * SendInvoiceOnClick. The view model's loading flow decides whether a spinner shows under the
 * button.
 */
package app.sendinvoice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.invoice.SendInvoiceOnClick
import app.invoice.SendInvoiceState
import app.invoice.SendInvoiceViewModel
import app.invoice.details.InvoiceDetailsSection
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The send screen: the recipient and the message; Send hands them with the PDF to SendInvoiceOnClick.
@Composable
fun invoiceSendScreen(
    navController: NavHostController,
    uriStr: String?,
    invoice: InvoiceDto?,
    viewModel: SendInvoiceViewModel,
    state: SendInvoiceState,
) {
    // Read during composition because the click handler runs later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // Held with remember, so the text survives recomposition but not activity recreation; both
    // fields start empty.
    val email = remember { mutableStateOf("") }
    val content = remember { mutableStateOf("") }
    // Collecting the flow as state makes a change of the loading flag recompose this screen.
    val loading = viewModel.isLoading.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // Pops one back-stack entry, returning to whichever screen opened this one.
        TextButton({ navController.popBackStack() }) { Text("<") }
        Text(stringResource(R.string.send_invoice), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        // A null invoice shows an empty code after '#', and its null total is still handed to
        // formatAmount.
        Text("${stringResource(R.string.invoice)} #${invoice?.code.orEmpty()}  ${stringResource(R.string.total)}: ${InvoiceDetailsSection.formatAmount(invoice?.total)}", Modifier.padding(vertical = 8.dp))
        OutlinedTextField(email.value, { email.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.email_address)) })
        OutlinedTextField(content.value, { content.value = it }, Modifier.fillMaxWidth().padding(top = 8.dp), label = { Text(stringResource(R.string.text)) }, minLines = 4)
        // The MutableState holders themselves are passed, not their strings, so the handler reads
        // what is typed at the moment of the tap.
        Button(SendInvoiceOnClick(viewModel, email, content, context, invoice, uriStr), Modifier.fillMaxWidth().padding(top = 16.dp)) {
            Text(stringResource(R.string.send_by_email))
        }
        // The spinner is added below the button while the flag is true.
        if (loading.value) CircularProgressIndicator(Modifier.padding(16.dp))
    }
}
