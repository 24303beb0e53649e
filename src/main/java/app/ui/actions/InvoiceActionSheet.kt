package app.ui.actions

import V.content
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.compose.content2.TaxFormContent
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.noRippleClickable
import app.ui.utils.scaledDp
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.TaxStatus
import co.garrebex.base.data.local.dto.invoice.TaxType
import co.garrebex.base.data.local.dto.invoice.TaxUnit
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import ui.SheetLayout

/**
 * The scaffold's tax sheet (InvoiceScreenContent 11): the first commit's tax form (TaxFormContent 0: its type, the rate
 * for a tax on the total, exclusive or inclusive) on the document's tax, in the sheets' frame; Done hands rate, unit
 * (a percent), type and status to [onAction].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvoiceActionSheet(state: SheetState, invoice: InvoiceDto?, onDismiss: () -> Unit, onAction: (Any?, Any?, Any?, Any?) -> Any?) {
    val showTypes = remember { mutableStateOf<Any?>(false) }
    val type = remember { mutableStateOf<Any?>(TaxType.entries.firstOrNull { it.id == invoice?.taxType } ?: TaxType.NONE) }
    val rate = remember { mutableDoubleStateOf(invoice?.tax ?: 0.0) }
    val rateText = remember { mutableStateOf<Any?>(invoice?.tax?.takeIf { it > 0.0 }?.let { extensions.UiExtensions.formatAmount(it) } ?: "") }
    val inclusive = remember { mutableStateOf<Any?>(invoice?.taxStatus == TaxStatus.INCLUSIVE.id) }
    val typeSheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val done: (Composer, Int) -> Unit = { composer, _ ->
        composer.content {
            AppText(
                stringResource(R.string.done),
                Modifier.noRippleClickable {
                    onAction(rate.doubleValue, TaxUnit.PERCENT.id, (type.value as TaxType).id,
                        if (inclusive.value == true) TaxStatus.INCLUSIVE.id else TaxStatus.EXCLUSIVE.id)
                }.padding(scaledDp(8)),
                color = AppColors.accent, fontWeight = FontWeight.SemiBold,
            )
        }
    }
    ModalBottomSheet(onDismiss, sheetState = state) {
        // The form is a composable lambda of its own group (it may skip, as the decompiled lambdas do).
        val form = composables.ComposableLambdas.lambda(currentComposer, -1386428129,
            TaxFormContent(typeSheet, rate, showTypes, type, rateText, inclusive, 0))
        SheetLayout.render(Modifier, onDismiss, stringResource(R.string.tax), form, done, false, 0L, currentComposer, 0, 96)
    }
}
