/*
 * Lists every PaymentMethod as one tappable row in a modal bottom sheet under a "mark as paid"
 * title. The sheet's visibility and state belong to the caller through sheetState and onDismiss.
 */
package app.ui.components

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
import androidx.compose.ui.text.font.FontWeight
import app.ui.text.AppText
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import unnamed.PaymentMethod

/**
 * The mark-as-paid sheet, written from InvoiceContentLambda's call: the payment methods; the one tapped goes to onConfirm
 * (app.account.ActionLambda 6 closes the sheet and marks the invoice paid now by that method).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MarkAsPaidDialog(sheetState: SheetState, onDismiss: () -> Unit, onConfirm: (PaymentMethod) -> Any?) {
    // The sheet does not hide itself. Closing it is left to onDismiss or to the caller's handling
    // of onConfirm.
    ModalBottomSheet(onDismiss, sheetState = sheetState) {
        Column(Modifier.fillMaxWidth().padding(bottom = scaledDp(24))) {
            AppText(stringResource(R.string.mark_as_paid), Modifier.padding(scaledDp(16)), fontSize = scaledSp(18), fontWeight = FontWeight.SemiBold)
            // Rows follow the enum's declaration order. The when is an expression, so a new
            // PaymentMethod entry will not compile until it gets a label.
            PaymentMethod.entries.forEach { method ->
                val label = when (method) {
                    PaymentMethod.Cash -> R.string.cash
                    // Check is shown with the cheque string.
                    PaymentMethod.Check -> R.string.cheque
                    PaymentMethod.Bank -> R.string.bank_transfer
                    PaymentMethod.Other -> R.string.other
                }
                // clickable comes before padding, so the whole padded row is the tap target.
                // onConfirm's return value is ignored.
                AppText(stringResource(label), Modifier.fillMaxWidth().clickable { onConfirm(method) }.padding(scaledDp(16)), fontSize = scaledSp(16))
            }
        }
    }
}
