/*
 * Shows a modal sheet for adding or editing one partial payment. Five field states are seeded once
 * from the given payment, PaymentDetailsContent edits them, and Save reads them back into a new
 * PartialPaymentDto. Cancel and a dismiss gesture both call onDismiss, while deleting goes through
 * onDelete inside the details content. The account sheet's state and the flags for the account
 * list and date picker are held here and handed down.
 */
package sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.forms.PartialPaymentField
import app.ui.forms.PaymentDetailsContent
import app.ui.utils.scaledDp
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * The payments list's partial-payment sheet: the first commit's PaymentDetailsContent (amount, account, date, notes,
 * delete) over the states the first commit's PartialPaymentField seeds (kinds 0 amount value, 1 amount text, 2 method,
 * 3 date, 4 notes), with Cancel and Save above it; Save hands the payment on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun PartialPaymentSheet(
    sheetState: SheetState, payment: PartialPaymentDto?, onSave: (PartialPaymentDto) -> Unit, onDelete: (PartialPaymentDto) -> Unit, onDismiss: () -> Unit,
) {
    // remember has no key, so the states take their values from the first payment this call sees;
    // passing a different payment later leaves the fields as they were.
    val amountFactor = remember { PartialPaymentField(payment, 0).invoke() as MutableDoubleState }
    val amount = remember { PartialPaymentField(payment, 1).invoke() as MutableState<String> }
    val method = remember { PartialPaymentField(payment, 2).invoke() as MutableState<String> }
    val date = remember { PartialPaymentField(payment, 3).invoke() as MutableState<Long?> }
    val notes = remember { PartialPaymentField(payment, 4).invoke() as MutableState<String> }
    // Both flags start false, so neither the account list nor the date picker is open when the
    // sheet first appears.
    val showAccounts = remember { mutableStateOf(false) }
    val showDatePicker = remember { mutableStateOf(false) }
    // With skipPartiallyExpanded set, the account sheet opens straight to full height and never
    // stops halfway.
    val accountSheet = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = sheetState) {
        Column(Modifier.padding(horizontal = 16.scaledDp())) {
            Row {
                TextButton(onDismiss) { Text(stringResource(R.string.cancel)) }
                Spacer(Modifier.weight(1f))
                // Save builds the Dto from the numeric amountFactor, not from the amount text,
                // along with the method, date and notes; it does not close the sheet itself.
                TextButton({ onSave(PartialPaymentDto(amountFactor.doubleValue, method.value, date.value, notes.value)) }) {
                    Text(stringResource(R.string.save))
                }
            }
            // The details content receives both amount states, the text shown in the field and the
            // number Save reads, and keeps them in step as the user types.
            PaymentDetailsContent(date, accountSheet, method, notes, payment, onDelete, amount, amountFactor, showAccounts, showDatePicker)
        }
    }
}
