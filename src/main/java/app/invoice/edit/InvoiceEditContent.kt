/*
 * Builds the invoice or estimate edit screen entirely from state that the caller owns. The form
 * reads EditInvoiceState along with the hoisted date, code and flag states. Each section's
 * callback does one of three things: it writes one of those states, sets bottomSheetType to open a
 * sheet, or navigates to a detail screen through NavigateToDetailAction. Save hands the current
 * values to the view model through SaveInvoiceAction. A date picker dialog follows the column and
 * is shown while either picker flag is true; dismissing it clears both flags.
 */
package app.invoice.edit

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import app.common.DatePickerDialog
import app.common.toAmount
import app.invoice.sections.AttachmentSection
import app.invoice.sections.BusinessInfoSection
import app.invoice.sections.ClientSection
import app.invoice.sections.InvoiceEstimateSection
import app.invoice.sections.ItemsSection
import app.invoice.sections.PaymentInfoSection
import app.invoice.sections.PaymentsSection
import app.invoice.sections.SaveButton
import app.invoice.sections.SignatureSection
import app.invoice.summary.SummarySection
import app.ui.datepicker.DatePickerUiState
import app.ui.state.BottomSheetType
import app.ui.text.Title
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

@Composable
fun InvoiceEditContent(
    paddingValues: PaddingValues,
    issuedDate: MutableState<Long?>,
    dueDate: MutableState<Long?>,
    isEstimate: Boolean,
    viewState: EditInvoiceState,
    code: MutableState<String?>,
    selectedItemIndex: MutableState<Int?>,
    navController: i2.y_2,
    showDatePickerIssued: MutableState<Boolean>,
    bottomSheetType: MutableState<BottomSheetType?>,
    viewModel: InvoiceEditViewModel,
    showDatePickerDue: MutableState<Boolean>,
    datePickerState: State<DatePickerUiState>,
) {
    // The layout stacks three parts: the title, the scrolling form, then a divider and the save
    // button. The weight on the form column gives it all leftover height, so the button stays at
    // the bottom.
    Column(modifier = Modifier.fillMaxSize()) {
        Title(
            modifier = Modifier.padding(horizontal = scaledDp(12)),
            title = if (isEstimate) stringResource(R.string.edit_estimate) else stringResource(R.string.edit_invoice),
            fontSize = scaledSp(22),
            fontWeight = FontWeight.SemiBold,
        )
        // Scrollable form area between the title and the save button
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .weight(1f)
                .padding(vertical = scaledDp(20), horizontal = scaledDp(12))
        ) {
            // A new NavigateToDetailAction is built on each recomposition and captures that pass's
            // viewState, so the JSON sent matches what is on screen. Kind 0 targets business info.
            BusinessInfoSection(
                businessInfo = viewState.businessInfo,
                onEditBusinessInfo = NavigateToDetailAction(0, navController, viewState)
            )
            // The dates are passed as raw millis, or null, and the code as a nullable string.
            // Typing replaces code.value directly. The issued date opens the dialog below by
            // setting its flag, while the due date sets the DueDate bottom sheet instead of
            // showDatePickerDue.
            InvoiceEstimateSection(
                modifier = Modifier.padding(top = scaledDp(20)),
                issuedDate = issuedDate.value,
                dueDate = dueDate.value,
                code = code.value,
                onShowDatePickerIssued = {
                    showDatePickerIssued.value = true
                },
                onShowDatePickerDue = {
                    bottomSheetType.value = BottomSheetType.DueDate
                },
                onValueChangeCode = { code.value = it },
            )
            ClientSection(
                modifier = Modifier.padding(top = scaledDp(20)),
                client = viewState.client,
                onEditClient = {
                    bottomSheetType.value = BottomSheetType.Client
                }
            )
            // remember, keyed on the selectedItemIndex state object, keeps one SelectItemAction
            // across recompositions, so ItemsSection gets a stable callback. A new instance is
            // made only when a different state object is passed in.
            ItemsSection(
                modifier = Modifier.padding(top = scaledDp(20)),
                items = viewState.items,
                onAddItem = {
                    bottomSheetType.value = BottomSheetType.AddItem
                },
                onEditItem = remember(selectedItemIndex) {
                    SelectItemAction(0, selectedItemIndex, bottomSheetType)
                }
            )
            // Every money value is formatted with toAmount before display. Shipping is passed as a
            // fixed 0.0, and a null discountUnit becomes an empty string.
            SummarySection(
                modifier = Modifier.padding(top = scaledDp(20)),
                items = viewState.items,
                subtotal = viewState.subTotal.toAmount(),
                discount = viewState.discount.toAmount(),
                discountAmount = viewState.discountAmount.toAmount(),
                discountType = viewState.discountUnit ?: "",
                tax = viewState.tax.toAmount(),
                shipping = 0.0.toAmount(),
                total = viewState.total.toAmount(),
                onEditDiscount = {
                    bottomSheetType.value = BottomSheetType.Discount
                },
                onEditTax = {
                    bottomSheetType.value = BottomSheetType.Tax
                },
                onEditShipping = {
                    bottomSheetType.value = BottomSheetType.Shipping
                }
            )
            // Payments belong only to invoices, so estimates skip this section and its navigation
            // entirely.
            if (!isEstimate) {
                PaymentsSection(
                    modifier = Modifier.padding(top = scaledDp(20)),
                    payments = viewState.payments,
                    totalPayment = viewState.totalPaymentAmount,
                    dueAmount = viewState.totalDue,
                    totalAmount = viewState.total,
                    onEditPayments = NavigateToDetailAction(1, navController, viewState)
                )
            }
            // Kinds 2, 3 and 4 below pick the payment info, attachment and signature routes in
            // NavigateToDetailAction.
            PaymentInfoSection(
                modifier = Modifier.padding(top = scaledDp(20)),
                invoicePaymentInfo = viewState.paymentInfo,
                onEditPaymentInfo = NavigateToDetailAction(2, navController, viewState)
            )
            AttachmentSection(
                modifier = Modifier.padding(top = scaledDp(20)),
                attachment = viewState.attachment,
                onEditAttachment = NavigateToDetailAction(3, navController, viewState)
            )
            SignatureSection(
                modifier = Modifier.padding(top = scaledDp(20)),
                signature = viewState.signature,
                onEditSignature = NavigateToDetailAction(4, navController, viewState)
            )
        }
        HorizontalDivider()
        // SaveInvoiceAction holds the State objects rather than their values, so a click reads the
        // dates and code as they are at that moment, not as they were at composition.
        SaveButton(
            title = stringResource(R.string.save),
            onClick = SaveInvoiceAction(
                viewModel,
                isEstimate,
                navController,
                issuedDate,
                dueDate,
                code
            ),
        )
    }
    // Both flags show the same dialog. DatePickedAction decides from the flags which field
    // receives the chosen date.
    if (showDatePickerIssued.value || showDatePickerDue.value) {
        // Keying on the picker state value discards and recreates the dialog's composition
        // whenever that value changes, so internal picker state from an earlier value is not
        // carried over.
        key(datePickerState.value) {
            DatePickerDialog(
                state = datePickerState.value,
                onDateSelected = remember(issuedDate, dueDate) {
                    DatePickedAction(0, showDatePickerIssued, issuedDate, showDatePickerDue, dueDate)
                },
                onDismiss = {
                    showDatePickerIssued.value = false
                    showDatePickerDue.value = false
                }
            )
        }
    }
}
