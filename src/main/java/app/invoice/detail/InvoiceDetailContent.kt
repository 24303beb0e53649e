package app.invoice.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.invoice.actions.InvoiceContentLambda
import app.invoice.actions.InvoiceInfoState
import app.invoice.actions.InvoiceViewModel
import app.invoice.actions.LoadInvoiceAction
import app.invoice.ui2.InvoiceDetailHeader
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import dev.shreyaspatil.capturable.controller.rememberCaptureController
import viewmodel.ViewModelShare

/**
 * The invoice detail (route invoice_info), written from EditDialogLambda's call (its last kind): the top bar (back, the
 * invoice's number, its options) over the first commit's body, InvoiceContentLambda (the document captured for send,
 * print and share; total, paid state and the mark-as-paid banner; send, edit, share, print; the options and mark-as-paid
 * sheets). The invoice of the argument is loaded, and the view model's stored invoice shown from then on. isLocked (a
 * user who isn't premium) leads send, share and print to the paywall.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvoiceDetailContent(navController: i2.y_2, argument: InvoiceDto?, viewModel: InvoiceViewModel, viewModelShare: ViewModelShare,
                         state: InvoiceInfoState, isLocked: Boolean) {
    val context = LocalContext.current
    val captureController = rememberCaptureController()
    val sheetState = rememberModalBottomSheetState()
    val showPaymentState = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val showShareDialog = remember { mutableStateOf(false) }
    LaunchedEffect(argument?.id) { viewModel.handleAction(LoadInvoiceAction(argument?.id)) }
    val invoice = state.invoice ?: argument
    // The PDF is cut into A4-proportioned pages of the screen's width.
    val width = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() }
    val content = InvoiceContentLambda(sheetState, invoice, captureController, showPaymentState, isLocked, navController, viewModel, context,
        width, width * 297f / 210f, viewModelShare, state, showDeleteDialog, showShareDialog)
    Scaffold(topBar = { InvoiceDetailHeader(navController, invoice, viewModelShare) { showShareDialog.value = true } }) { padding ->
        Box(Modifier.padding(padding)) { content(padding) }
    }
}
