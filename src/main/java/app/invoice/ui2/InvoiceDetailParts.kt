package app.invoice.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import app.invoice.components.InvoiceActionButton
import app.invoice.details.InvoiceDetailsSection.formatAmount
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import viewmodel.ViewModelShare

// The invoice detail's parts that app.invoice.actions.InvoiceContentLambda and its screen call, written from those calls.

/** The invoice's total and its paid state, over the detail's actions. */
@Composable
fun InvoiceSummary(invoice: InvoiceDto?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        AppText(stringResource(R.string.total) + " " + formatAmount(invoice?.total), Modifier.weight(1f), fontWeight = FontWeight.Bold)
        AppText(stringResource(if (invoice?.payments?.status == PaymentStatus.PAID.value) R.string.paid else R.string.unpaid),
            color = AppColors.accentColor)
    }
}

/** The banner of an invoice not yet paid: a tap opens the mark-as-paid sheet. */
@Composable
fun PaidStatusBanner(modifier: Modifier, onClick: () -> Unit) {
    Row(modifier.fillMaxWidth().background(AppColors.accentColor.copy(alpha = 0.12f), RoundedCornerShape(scaledDp(8))).clickable(onClick = onClick)
        .padding(scaledDp(12)), verticalAlignment = Alignment.CenterVertically) {
        AppText("✓ " + stringResource(R.string.mark_as_paid), fontSize = scaledSp(15), fontWeight = FontWeight.SemiBold, color = AppColors.accentColor)
    }
}

/** The detail's bottom bar: send, edit, share and print, each a glyph over its label (InvoiceActionButton). */
@Composable
fun ActionButtons(onSend: () -> Unit, onEdit: () -> Unit, onShare: () -> Unit, onPrint: () -> Unit) {
    Row(Modifier.fillMaxWidth().background(AppColors.white).padding(scaledDp(8)), Arrangement.SpaceEvenly) {
        InvoiceActionButton(0xF1D8, onSend, stringResource(R.string.send_invoice), currentComposer, 0)
        InvoiceActionButton(0xF044, onEdit, stringResource(R.string.edit_invoice), currentComposer, 0)
        InvoiceActionButton(0xF1E0, onShare, stringResource(R.string.share), currentComposer, 0)
        InvoiceActionButton(0xF02F, onPrint, stringResource(R.string.print), currentComposer, 0)
    }
}

/** The detail's top bar: back, the invoice's number, and its options (onOptions opens the options sheet). */
@Suppress("UNUSED_PARAMETER")
@Composable
fun InvoiceDetailHeader(navController: NavHostController, invoice: InvoiceDto?, viewModelShare: ViewModelShare, onOptions: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton({ navController.popBackStack() }) { Text("<") }
        AppText(stringResource(R.string.invoice) + " #" + invoice?.code.orEmpty(), Modifier.weight(1f), fontSize = scaledSp(20),
            fontWeight = FontWeight.SemiBold)
        TextButton(onOptions) { AppText(stringResource(R.string.options)) }
    }
}
