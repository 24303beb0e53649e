package app.invoice.ui2

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.estimate.ShareActionLambda
import app.invoice.actions.InvoiceActionLambda
import app.invoice.actions.InvoiceViewModel
import app.invoice.actions.LoadInvoiceAction
import app.invoice.actions.NavigateAction
import app.invoice.actions.PaymentUpdateAction
import app.invoice.details.InvoiceDetailsSection.formatAmount
import app.invoice.edit.EditInvoiceArg
import app.preview.InvoiceImage
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.serialization.json.Json
import payments.MarkAsPaidDialog

/**
 * The invoice detail: its document (captured for send, print and share), number, total and status, mark paid, edit and
 * delete. Send, print and share open the paywall for a user who isn't premium.
 */
@Composable
fun InvoiceDetailContent(navController: NavHostController, argument: InvoiceDto?, viewModel: InvoiceViewModel, isPremium: Boolean) {
    val state by viewModel.viewState.collectAsState()
    val context = LocalContext.current
    val captureController = rememberCaptureController()
    val pageWidth = remember { mutableIntStateOf(0) }
    val showPaymentState = remember { mutableStateOf(false) }
    LaunchedEffect(argument?.id) { viewModel.handleAction(LoadInvoiceAction(argument?.id)) }
    val invoice = state.invoice ?: argument
    val locked = !isPremium
    // The PDF is cut into A4-proportioned pages of the captured document's width.
    val pageHeight = pageWidth.intValue * 297f / 210f
    Scaffold(topBar = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ navController.popBackStack() }) { Text("<") }
            Text(stringResource(R.string.invoice) + " #" + invoice?.code.orEmpty(), Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            TextButton({ viewModel.handleAction(NavigateAction(navController)) }) { Text(stringResource(R.string.delete)) }
        }
    }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).background(Color(0xFFEEEEEE)).padding(12.dp)) {
                InvoiceImage(Modifier.onSizeChanged { pageWidth.intValue = it.width }.capturable(captureController), invoice)
            }
            Column(Modifier.fillMaxWidth().padding(12.dp)) {
                val paid = invoice?.payments?.status == PaymentStatus.PAID.value
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.total) + " " + formatAmount(invoice?.total), Modifier.weight(1f), fontWeight = FontWeight.Bold)
                    Text(stringResource(if (paid) R.string.paid else R.string.unpaid))
                    // Mark as paid: the dialog's method is stored, the invoice saved and reloaded.
                    if (!paid && invoice?.payments?.markedAsPaidAt == null) {
                        TextButton({ showPaymentState.value = true }) { Text("✓ " + stringResource(R.string.paid)) }
                    }
                }
                Row {
                    val buttons = listOf(
                        R.string.send_invoice to InvoiceActionLambda(locked, navController, viewModel, context, captureController, pageWidth.intValue, pageHeight, 0),
                        R.string.edit_invoice to {
                            navController.navigate("edit_invoice?parametersArg=" + Uri.encode(Json.encodeToString(EditInvoiceArg.serializer(),
                                EditInvoiceArg(false, invoice, session = state.session))))
                        },
                        R.string.share to ShareActionLambda(locked, navController, viewModel, context, captureController, invoice, pageWidth.intValue, pageHeight, 1),
                        R.string.print to InvoiceActionLambda(locked, navController, viewModel, context, captureController, pageWidth.intValue, pageHeight, 1),
                    )
                    buttons.forEach { (label, onClick) ->
                        OutlinedButton(onClick, Modifier.weight(1f).padding(2.dp)) { Text(stringResource(label), fontSize = 11.sp, maxLines = 1) }
                    }
                }
            }
        }
        if (showPaymentState.value) {
            MarkAsPaidDialog(padding, { showPaymentState.value = false }) { date, method ->
                showPaymentState.value = false
                viewModel.handleAction(PaymentUpdateAction(true, date, method))
            }
        }
    }
}
