/*
 * Shows a modal sheet with two full-width tappable rows, a paid-state toggle and a delete row, and
 * hands each tap straight to the caller's callback. The first row's label comes from whether the
 * invoice's payments carry a markedAsPaidAt time. The sheet changes no invoice state itself, so
 * the caller must update the invoice and close the sheet.
 */
package app.ui.share

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * The invoice detail's options sheet, written from InvoiceContentLambda's call: mark paid, or unpaid once marked
 * (ViewActionThunk 7), and delete (ClickAction 12).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheet(sheetState: SheetState, invoice: InvoiceDto?, onDismiss: () -> Unit, onPaidState: () -> Unit, onDelete: () -> Any?) {
    // A swipe down or an outside tap goes to onDismiss, but tapping a row does not close the sheet
    // by itself.
    ModalBottomSheet(onDismiss, sheetState = sheetState) {
        // Bottom padding of 24 scaled dp keeps the last row clear of the sheet's lower edge.
        Column(Modifier.fillMaxWidth().padding(bottom = scaledDp(24))) {
            // A null invoice, null payments or null markedAsPaidAt all give the mark-as-paid
            // label, and only a set time gives mark-as-unpaid.
            val label = if (invoice?.payments?.markedAsPaidAt == null) R.string.mark_as_paid else R.string.mark_as_unpaid
            AppText(stringResource(label), Modifier.fillMaxWidth().clickable(onClick = onPaidState).padding(scaledDp(16)), fontSize = scaledSp(16))
            // The lambda drops onDelete's result, because clickable takes a function returning
            // Unit. The row is drawn in AppColors.Delete, which is the same value as Error.
            AppText(stringResource(R.string.delete), Modifier.fillMaxWidth().clickable { onDelete() }.padding(scaledDp(16)), fontSize = scaledSp(16),
                color = AppColors.Delete)
        }
    }
}
