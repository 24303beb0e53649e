/*
 * Lays out the invoice detail body as a Compose function object. A scrollable, capturable invoice
 * preview takes the height left over above a footer that holds the summary, an optional unpaid
 * banner and four action buttons. The constructor captures every collaborator and three
 * MutableState flags. The body reads those flags, so Compose recomposes when they change, and it
 * shows at most one sheet or dialog, chosen in the order delete, share, payment. The button
 * handlers are built anew on each recomposition from the same constructor values.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.invoice.actions

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.access.AccessManager
import app.callbacks.ConfirmCallback
import app.callbacks.ScreenCallback
import app.callbacks.common.NavigationCallback
import app.estimate.ShareActionLambda
import app.invoice.ui2.ActionButtons
import app.invoice.ui2.InvoiceSummary
import app.invoice.ui2.PaidStatusBanner
import app.ui.components.InvoicePreview
import app.ui.components.MarkAsPaidDialog
import app.ui.utils.scaledDp
import app.ui.share.AppBottomSheet
import app.ui.sheets.BottomSheetWithPosition
import app.ui.theme.ScreenBackground
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import dev.shreyaspatil.capturable.capturable

class InvoiceContentLambda(
    private val padding: T.m2_2,
    private val invoice: InvoiceDto?,
    private val captureController: H9.b_2,
    private val showPaymentState: MutableState<Boolean>,
    private val isPaymentEnabled: Boolean,
    private val navController: i2.y_2,
    private val viewModel: InvoiceViewModel,
    private val context: Context,
    private val quantityCreated: Int,
    private val creationQuantity: Float,
    private val accessManager: AccessManager,
    private val screenState: InvoiceInfoState,
    private val showDeleteDialog: MutableState<Boolean>,
    private val showShareDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The outer column fills the screen; weight(1f) gives the preview column all the height
        // left after the footer is measured, and verticalScroll lets a tall preview scroll inside
        // it.
        Column(Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .background(ScreenBackground)
                .padding(scaledDp(12))
        ) {
            // capturable ties the preview to captureController, the same instance that is handed
            // to each action lambda in the footer.
            InvoicePreview(Modifier.capturable(captureController), invoice)
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ScreenBackground)
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = scaledDp(12), vertical = scaledDp(26))
            ) {
                InvoiceSummary(invoice = invoice)
                // The banner shows unless the status equals PAID's value or markedAsPaidAt is set;
                // a null invoice or payments makes markedAsPaidAt null, so the result then rests
                // on the status check alone. Tapping the banner sets showPaymentState, which opens
                // MarkAsPaidDialog below.
                if (invoice?.payments?.status != PaymentStatus.PAID.value && invoice?.payments?.markedAsPaidAt == null) {
                    PaidStatusBanner(
                        Modifier.padding(top = scaledDp(20)),
                        { showPaymentState.value = true }
                    )
                }
            }
            // Arguments are positional: the first InvoiceActionLambda uses selector 0 and the last
            // uses selector 1. isPaymentEnabled fills their subscription flag, and the same
            // capture controller and size values go to all three lambdas.
            ActionButtons(
                InvoiceActionLambda(isPaymentEnabled, navController, viewModel, context, captureController, quantityCreated, creationQuantity, 0),
                ScreenCallback(accessManager, invoice, navController, screenState, 6),
                ShareActionLambda(isPaymentEnabled, navController, viewModel, context, captureController, invoice, quantityCreated, creationQuantity, 1),
                InvoiceActionLambda(isPaymentEnabled, navController, viewModel, context, captureController, quantityCreated, creationQuantity, 1)
            )
        }
        }
        // The else-if chain keeps the sheets mutually exclusive: if both the delete and share
        // flags are true, only the delete sheet appears, and the payment dialog appears only when
        // neither is set. The lambda passed with each one clears its own flag.
        if (showDeleteDialog.value) {
            BottomSheetWithPosition(padding, { showDeleteDialog.value = false })
        } else if (showShareDialog.value) {
            AppBottomSheet(
                padding,
                invoice,
                { showShareDialog.value = false },
                ScreenCallback(invoice, viewModel, showShareDialog, showPaymentState, 7),
                NavigationCallback(viewModel, navController, showShareDialog, 12)
            )
        } else if (showPaymentState.value) {
            MarkAsPaidDialog(
                padding,
                { showPaymentState.value = false },
                ConfirmCallback(viewModel, showPaymentState, 6)
            )
        }
    }
}
