/*
 * Renders the form for entering or editing one partial payment: an amount field, an account row, a
 * date row, a notes field and, when an existing payment is passed, a delete action. Every value
 * lives in state holders owned by the caller, and the composable only reads them and writes user
 * edits back. The account and date rows do not pick values themselves. They set boolean flags, and
 * those flags decide whether the account selection sheet or the date picker is composed after the
 * form. Choosing an account writes its id into paymentMethodState, which the account row then
 * resolves back to a display title.
 */
package app.ui.forms

import account.AccountSelectionDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.getPaymentMethodFromId
import datepicker.AppDatePickerDialog
import datetime.formatMillisToString
import app.ui.components.AppDivider
import app.ui.utils.noRippleClickable
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import app.ui.utils.simpleClickable
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import app.ui.components.WeightSpacer as FlexibleSpacer
import app.ui.text.AppText
import app.ui.components.AppTextField
import app.ui.theme.AppColors

/**
 * amountState keeps the raw typed text while amountFactor keeps its numeric value. accountState
 * and dueAmountState are the open flags for the account sheet and the date picker. dialogState is
 * only passed through to the account sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentDetailsContent(
    dateState: MutableState<Long?>,
    dialogState: SheetState,
    paymentMethodState: MutableState<String>,
    notesState: MutableState<String>,
    partialPayment: PartialPaymentDto?,
    onDeletePayment: (PartialPaymentDto) -> Unit,
    amountState: MutableState<String>,
    amountFactor: MutableDoubleState,
    accountState: MutableState<Boolean>,
    dueAmountState: MutableState<Boolean>,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 12.scaledDp())
    ) {
        // Bordered card with the amount, account and date rows
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .border(1.scaledDp(), AppColors.Border, RoundedCornerShape(10.dp))
                .background(Color.White)
        ) {
            Row(
                modifier = Modifier.padding(12.scaledDp())
            ) {
                // The label takes weight 1f and the value takes 3.5f, so the label gets 1/4.5 of
                // the row width (about 22%) and the value gets the rest. The same split is used in
                // all three rows.
                AppText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.amount),
                    color = AppColors.Label
                )
                Row(
                    modifier = Modifier
                        .weight(3.5f)
                ) {
                    val amount = amountState.value
                    // Keyed on both holders, so the lambda is rebuilt if the caller supplies
                    // different state objects. The text is stored as typed, so partial input such
                    // as "12." stays visible while amountFactor receives the parsed number.
                    val onAmountChange = remember(amountState, amountFactor) {
                        { value: String ->
                            amountState.value = value
                            amountFactor.doubleValue = value.toDoubleOrNull() ?: 0.0
                        }
                    }
                    // The decimal keyboard type only changes which keyboard is shown. Any text
                    // that reaches onAmountChange is stored, and text that cannot be parsed leaves
                    // the factor at 0.0.
                    AppTextField(
                        value = amount,
                        modifier = Modifier.fillMaxWidth(),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Decimal,
                            imeAction = ImeAction.Next
                        ),
                        showClearButton = false,
                        maxLines = 1,
                        contentPadding = PaddingValues(0.scaledDp()),
                        onValueChange = onAmountChange,
                        trailingIcon = amountFieldIcon,
                        placeholder = "0"
                    )
                }
            }

            AppDivider(color = AppColors.Divider)

            // Tapping the row opens the account selection sheet
            val onAccountClick = remember { { accountState.value = true } }
            Row(
                modifier = Modifier
                    .simpleClickable(onAccountClick)
                    .padding(12.scaledDp())
            ) {
                AppText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.account),
                    color = AppColors.Label
                )
                // Resolves the stored id to a payment method. An id that matches no method yields
                // null, and the row then shows "--" in the label color instead of a title.
                val paymentMethod = getPaymentMethodFromId(paymentMethodState.value)
                if (paymentMethod != null) {
                    AppText(
                        modifier = Modifier.weight(3.5f),
                        text = stringResource(paymentMethod.titleRes)
                    )
                } else {
                    AppText(
                        modifier = Modifier.weight(3.5f),
                        text = "--",
                        color = AppColors.Label
                    )
                }
            }

            AppDivider(color = AppColors.Divider)

            // Tapping the row opens the date picker
            val onDateClick = remember { { dueAmountState.value = true } }
            Row(
                modifier = Modifier
                    .simpleClickable(onDateClick)
                    .padding(12.scaledDp())
            ) {
                AppText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.date),
                    color = AppColors.Label
                )
                // Shows dateState as day, abbreviated month and four-digit year. The row stays
                // tappable whatever the current value is.
                AppText(
                    modifier = Modifier.weight(3.5f),
                    text = formatMillisToString(dateState.value, "dd MMM, yyyy")
                )
            }
        }

        // Notes field
        val onNotesChange = remember(notesState) { { value: String -> notesState.value = value } }
        // The clear action resets the notes to an empty string. The field allows up to three lines
        // and is at least 70 scaled dp tall.
        val onNotesClear = remember(notesState) { { notesState.value = "" } }
        AppTextField(
            value = notesState.value,
            modifier = Modifier.padding(top = 20.scaledDp()),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            maxLines = 3,
            onValueChange = onNotesChange,
            minHeight = 70.scaledDp(),
            label = stringResource(R.string.notes),
            placeholder = stringResource(R.string.notes),
            onClear = onNotesClear
        )

        FlexibleSpacer()

        // Delete button
        if (partialPayment != null) {
            // Keyed on both the callback and the payment, so a tap deletes the payment currently
            // passed in rather than one captured by an earlier composition.
            val onDelete = remember(onDeletePayment, partialPayment) {
                { onDeletePayment(partialPayment) }
            }
            // Appears only when partialPayment is non-null, so a new payment has no delete action.
            // The click is registered without a ripple effect.
            AppText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.scaledDp())
                    .noRippleClickable(onDelete),
                text = stringResource(R.string.delete_payment),
                color = AppColors.Delete,
                textAlign = TextAlign.Center,
                fontSize = 15.scaledSp(),
                fontWeight = FontWeight.Medium
            )
        }
    }

    // Date picker dialog
    if (dueAmountState.value) {
        // Selecting a date only stores it and leaves dueAmountState true. The picker therefore
        // stays composed until its onDismissRequest runs and resets the flag.
        val onDateSelected = remember(dateState) { { date: Long -> dateState.value = date } }
        val onDismiss = remember { { dueAmountState.value = false } }
        // Composed as a sibling after the form's Column, and only while the flag is set. Setting
        // the flag to false removes it from composition.
        AppDatePickerDialog(
            onDateSelected = onDateSelected,
            onDismissRequest = onDismiss
        )
    }

    // Account selection dialog
    if (accountState.value) {
        val onDismiss = remember { { accountState.value = false } }
        // Selecting an account stores the id and clears the flag in one step. The sheet closes,
        // and the account row recomposes with the new method's title.
        val onAccountSelected = remember(paymentMethodState) {
            { id: String ->
                paymentMethodState.value = id
                accountState.value = false
            }
        }
        // Receives the caller's dialogState, so the caller's SheetState is the one passed to the
        // account sheet.
        AccountSelectionDialog(
            sheetState = dialogState,
            onDismissRequest = onDismiss,
            onAccountSelected = onAccountSelected
        )
    }
}
