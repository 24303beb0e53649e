package app.estimate

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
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
import app.invoice.actions.InvoiceActionLambda
import app.invoice.details.InvoiceDetailsSection.formatAmount
import app.invoice.edit.EditInvoiceArg
import app.preview.InvoiceImage
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.EstimateStatus
import co.garrebex.base.data.local.dto.estimate.toInvoiceDto
import dev.shreyaspatil.capturable.capturable
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.serialization.json.Json

/**
 * The estimate detail: its document (captured for share and print), number, total and status; convert to an invoice,
 * edit, share, print and delete (after a confirm). Convert, share and print open the paywall for a user who isn't premium.
 */
@Composable
fun EstimateDetailContent(navController: NavHostController, argument: EstimateDto?, viewModel: EstimateViewModel, isPremium: Boolean) {
    val state by viewModel.viewState.collectAsState()
    val context = LocalContext.current
    val captureController = rememberCaptureController()
    val pageWidth = remember { mutableIntStateOf(0) }
    val showDialog = remember { mutableStateOf(false) }
    LaunchedEffect(argument?.id) { viewModel.handleAction(EstimateIdEvent(argument?.id)) }
    val estimate = state.estimate ?: argument
    val locked = !isPremium
    // The PDF is cut into A4-proportioned pages of the captured document's width.
    val pageHeight = pageWidth.intValue * 297f / 210f
    Scaffold(topBar = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ navController.popBackStack() }) { Text("<") }
            Text(stringResource(R.string.estimates) + " #" + estimate?.code.orEmpty(), Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
            TextButton({ showDialog.value = true }) { Text(stringResource(R.string.delete)) }
        }
    }) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).background(Color(0xFFEEEEEE)).padding(12.dp)) {
                InvoiceImage(Modifier.onSizeChanged { pageWidth.intValue = it.width }.capturable(captureController), estimate?.toInvoiceDto())
            }
            Column(Modifier.fillMaxWidth().padding(12.dp)) {
                val converted = estimate?.status == EstimateStatus.CONVERTED.value
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.total) + " " + formatAmount(estimate?.total), Modifier.weight(1f), fontWeight = FontWeight.Bold)
                    Text(stringResource(if (converted) R.string.converted else R.string.unconverted))
                    // Convert: the estimate is marked converted and the new invoice's detail opens.
                    if (!converted) TextButton(ConvertEstimateClickAction(locked, navController, viewModel)) { Text("→ " + stringResource(R.string.invoice)) }
                }
                Row {
                    val buttons = listOf(
                        R.string.edit_estimate to {
                            // The edit route reads the estimate as an invoice; it keeps its own id here, so saving
                            // writes over it (toInvoiceDto drops the id for conversion).
                            navController.navigate("edit_invoice?parametersArg=" + Uri.encode(Json.encodeToString(EditInvoiceArg.serializer(),
                                EditInvoiceArg(true, estimate?.run { toInvoiceDto().copy(id = id) }, session = state.session))))
                        },
                        R.string.share to ShareActionLambda(locked, navController, viewModel, context, captureController, estimate, pageWidth.intValue, pageHeight, 0),
                        R.string.print to InvoiceActionLambda(locked, navController, viewModel, context, captureController, pageWidth.intValue, pageHeight, 2),
                    )
                    buttons.forEach { (label, onClick) ->
                        OutlinedButton(onClick, Modifier.weight(1f).padding(2.dp)) { Text(stringResource(label), fontSize = 11.sp, maxLines = 1) }
                    }
                }
            }
        }
        // Delete: the estimate is removed and the screen left.
        if (showDialog.value) {
            AlertDialog({ showDialog.value = false },
                confirmButton = { TextButton({ showDialog.value = false; viewModel.handleAction(DataRefreshedEvent(navController)) }) { Text(stringResource(R.string.delete)) } },
                dismissButton = { TextButton({ showDialog.value = false }) { Text("✕") } },
                title = { Text(stringResource(R.string.delete) + " #" + estimate?.code.orEmpty()) })
        }
    }
}
