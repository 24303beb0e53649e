package app.estimate.components

import V.content
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.estimate.ClickableLabelLambda
import app.estimate.ComposableLambdas
import app.invoice.details.InvoiceDetailsSection.formatAmount
import app.preview.InvoiceImage
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledDp
import app.ui.widgets.LabeledGlyphButton
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.EstimateStatus
import co.garrebex.base.data.local.dto.estimate.toInvoiceDto
import com.bumptech.glide.o
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The estimate detail's parts that app.estimate.EstimateScreenContent calls with its composer, written from those calls.

/** The estimate shown in the detail's body: its status and total over its page (the document as it prints), scrolling. */
@Suppress("UNUSED_PARAMETER")
fun EstimateContent(estimate: EstimateDto?, composer: Composer, changed: Int) = composer.content {
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        Row(Modifier.fillMaxWidth().padding(bottom = scaledDp(8)), verticalAlignment = Alignment.CenterVertically) {
            AppText(stringResource(R.string.total) + " " + formatAmount(estimate?.total), Modifier.weight(1f), fontWeight = FontWeight.Bold)
            AppText(stringResource(if (estimate?.status == EstimateStatus.CONVERTED.value) R.string.converted else R.string.unconverted),
                color = AppColors.accentColor)
        }
        InvoiceImage(Modifier, estimate?.toInvoiceDto())
    }
}

/**
 * The detail's bottom bar: convert to an invoice (the pill button with its trailing arrow, ComposableLambdas' first
 * slot; gone once converted), then edit, share and print as glyph buttons.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun EstimateBottomBar(estimate: EstimateDto?, onConvert: () -> Unit, onEdit: () -> Unit, onShare: () -> Unit, onPrint: () -> Unit,
                      composer: Composer, changed: Int) = composer.content {
    Column(Modifier.fillMaxWidth().background(AppColors.white).padding(scaledDp(12))) {
        if (estimate?.status != EstimateStatus.CONVERTED.value) {
            o(Modifier.fillMaxWidth(), stringResource(R.string.convert_to_invoice), trailing = ComposableLambdas.primaryLambda as @Composable () -> Unit,
                onClick = onConvert)
        }
        Row(Modifier.fillMaxWidth().padding(top = scaledDp(8)), Arrangement.SpaceEvenly) {
            EstimateActionButton(0xF044, onEdit, stringResource(R.string.edit_estimate), currentComposer, 0)
            EstimateActionButton(0xF1E0, onShare, stringResource(R.string.share), currentComposer, 0)
            EstimateActionButton(0xF02F, onPrint, stringResource(R.string.print), currentComposer, 0)
        }
    }
}

/** An action button of the estimate detail (a Font Awesome glyph over its label); ClickableLabelLambda 0 is its restart scope. */
fun EstimateActionButton(icon: Int, onClick: () -> Unit, label: String, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(-1882746003)
    group.content { LabeledGlyphButton(icon, onClick, label) }
    group.endRestartGroup()?.updateScope(ClickableLabelLambda(icon, onClick, label, changed, 0))
}
