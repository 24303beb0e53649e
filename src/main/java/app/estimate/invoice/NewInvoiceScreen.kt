/*
 * Renders the form for creating an invoice or an estimate as a column: a bold title, a weighted
 * scrollable stack of sections, then a divider and a submit button below it. All input arrives
 * through the constructor. The NewInvoiceState snapshot feeds each section, and callbacks write
 * the MutableState holders, so Compose recomposes when those holders change. A section click
 * either sets a sheet flag or builds a NavigateAction with a section index and invokes it at once.
 * The date sheet composed after the column reads showDialog and showPaymentSheet to decide which
 * date field receives its result.
 */
package app.estimate.invoice

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import app.invoice.amounts.AmountsSection
import app.invoice.components.AttachmentSection
import app.invoice.components.BusinessInfo
import app.invoice.components.ClientAndInvoiceNumber
import app.invoice.components.ClientSelection
import app.invoice.components.ItemSelectorSection
import app.invoice.components.PaymentInfoSection
import app.invoice.components.PaymentsSection
import app.invoice.components.PrimaryMainButton
import app.invoice.components.SignatureSection
import app.ui.common.AddPaymentSheet
import extensions.toDoubleOrZero as orZero
import app.ui.utils.toScaledDp
import app.ui.utils.scaledSp as toScaledSp
import app.ui.sheet.PaymentSheetConfig
import app.ui.text.AppText as BasicLabelText
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Keeps every input of the screen as constructor state, so the composable invoke takes only
 * padding. The MutableState parameters are the caller's own holders, so writes made here are seen
 * wherever the same holders are read.
 */
class NewInvoiceScreen(
    private val invoiceDate: MutableState<Long?>,
    private val dueDate: MutableState<Long?>,
    private val isEstimate: Boolean,
    private val state: NewInvoiceState,
    private val invoiceNumber: MutableState<String?>,
    private val showDatePicker: MutableState<Boolean>,
    private val eventHandler: NavController,
    private val showDialog: MutableState<Boolean>,
    private val isClientSheetOpen: MutableState<Boolean>,
    private val isScreenFirstLaunch: Boolean,
    private val actions: NewInvoiceViewModel,
    private val selectedTab: MutableState<Boolean>,
    private val showPaymentSheet: MutableState<Boolean>,
    private val bottomSheetState: MutableState<PaymentSheetConfig>,
) {

    /**
     * Must run inside composition, because it calls remember, stringResource and other
     * composables.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The title and the submit button text both switch on isEstimate, so one screen serves
            // both document kinds.
            BasicLabelText(
                modifier = Modifier.padding(horizontal = 12.toScaledDp()),
                text = if (isEstimate) stringResource(R.string.new_estimate) else stringResource(R.string.new_invoice),
                fontSize = 22.toScaledSp(),
                fontWeight = FontWeight.Bold,
            )
            // Scrollable form content between the title and the submit button
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .weight(1f)
                    .padding(vertical = 20.toScaledDp(), horizontal = 12.toScaledDp())
            ) {
                BusinessInfo(
                    businessInfo = state.businessInfo
                ) {
                    // The cast requires eventHandler to be a NavHostController at runtime; any
                    // other NavController fails with ClassCastException. Each section builds its
                    // own NavigateAction with a distinct index, 0 here up to 4 for the signature,
                    // and invokes it immediately.
                    NavigateAction(eventHandler as NavHostController, state, 0)()
                }
                // An invoice date click sets showDialog and a due date click sets
                // showPaymentSheet. The sheet at the end uses whichever flag is set to route the
                // picked date. The number lambda is keyed on the invoiceNumber holder, so it is
                // rebuilt only when a different holder is passed.
                ClientAndInvoiceNumber(
                    modifier = Modifier.padding(top = 20.toScaledDp()),
                    invoiceDate = invoiceDate.value,
                    dueDate = dueDate.value,
                    invoiceNumber = invoiceNumber.value,
                    onInvoiceDateClick = remember { { showDialog.value = true } },
                    onDueDateClick = remember { { showPaymentSheet.value = true } },
                    onInvoiceNumberChange = remember(invoiceNumber) {
                        { updatedInvoiceNumber: String ->
                            invoiceNumber.value = updatedInvoiceNumber
                        }
                    },
                )
                ClientSelection(
                    modifier = Modifier.padding(top = 20.toScaledDp()),
                    client = state.client,
                ) {
                    isClientSheetOpen.value = true
                }
                // The selector callback copies its Boolean into showDatePicker and also opens the
                // client sheet; the Int argument is ignored.
                ItemSelectorSection(
                    modifier = Modifier.padding(top = 20.toScaledDp()),
                    items = state.items,
                    onAddItemClick = remember { { isClientSheetOpen.value = true } },
                    onSelectorItemClick = remember(showDatePicker) {
                        { isOpenSelector: Boolean, _: Int ->
                            showDatePicker.value = isOpenSelector
                            isClientSheetOpen.value = true
                        }
                    },
                )
                // The section gets the orZero results rather than the raw nullable amounts, and a
                // null discountUnit is passed as an empty string.
                AmountsSection(
                    modifier = Modifier.padding(top = 20.toScaledDp()),
                    items = state.items,
                    subTotal = state.subTotal.orZero(),
                    discount = state.discount.orZero(),
                    discountAmount = state.discountAmount.orZero(),
                    discountType = state.discountUnit ?: "",
                    tax = state.tax.orZero(),
                    taxAmount = state.taxAmount.orZero(),
                    total = state.total.orZero(),
                    onAddNewItemClick = remember { { isClientSheetOpen.value = true } },
                    onEditItem = remember { { isClientSheetOpen.value = true } },
                    onDeleteItem = remember { { isClientSheetOpen.value = true } },
                )
                // Estimates skip this section entirely. Unlike AmountsSection, these totals are
                // passed as they are, nulls included.
                if (!isEstimate) {
                    PaymentsSection(
                        modifier = Modifier.padding(top = 20.toScaledDp()),
                        payments = state.payments,
                        totalPaid = state.totalPaymentAmount,
                        totalDue = state.totalDue,
                        invoiceTotal = state.total,
                        onAddPaymentClick = { NavigateAction(eventHandler as NavHostController, state, 1)() },
                    )
                }
                PaymentInfoSection(
                    modifier = Modifier.padding(top = 20.toScaledDp()),
                    paymentInfo = state.paymentInfo,
                    onRedirectClick = {
                        NavigateAction(eventHandler as NavHostController, state, 2)()
                    }
                )

                AttachmentSection(
                    modifier = Modifier.padding(top = 20.toScaledDp()),
                    attachment = state.attachment,
                    onAddClick = {
                        NavigateAction(eventHandler as NavHostController, state, 3)()
                    },
                )

                SignatureSection(
                    modifier = Modifier.padding(top = 20.toScaledDp()),
                    signature = state.signatureOwner,
                    onAddClick = {
                        NavigateAction(eventHandler as NavHostController, state, 4)()
                    },
                )
            }

            HorizontalDivider()
            // SubmitAction is constructed again on every recomposition and receives the date and
            // number holders themselves rather than their current values.
            PrimaryMainButton(
                text = if (isEstimate) stringResource(R.string.create_estimate) else stringResource(R.string.create_invoice),
                onClick = SubmitAction(
                    isScreenFirstLaunch = isScreenFirstLaunch,
                    eventHandler = eventHandler,
                    isEstimate = isEstimate,
                    actions = actions,
                    invoiceDate = invoiceDate,
                    dueDate = dueDate,
                    invoiceNumber = invoiceNumber,
                    selectedTab = selectedTab,
                ),
            )
        }

        // The sheet is shown while either date flag is set.
        if (showDialog.value || showPaymentSheet.value) {
            // Keying on the config value discards the sheet's remembered state and recreates it
            // whenever bottomSheetState changes.
            key(bottomSheetState.value) {
                AddPaymentSheet(
                    bottomSheetState = bottomSheetState.value,
                    onClose = remember(invoiceDate, dueDate) {
                        { selectedDate: Long? ->
                            if (showDialog.value) invoiceDate.value = selectedDate
                            // Example: when the sheet is opened from the due date row, showDialog
                            // is false and showPaymentSheet is true, so only dueDate gets the
                            // date. If both flags were set, both fields would receive the same
                            // value.
                            if (showPaymentSheet.value) dueDate.value = selectedDate
                            // The flags are cleared only after the writes, because clearing them
                            // first would make both checks above skip their assignments.
                            showDialog.value = false
                            showPaymentSheet.value = false
                        }
                    },
                    onDismiss = remember {
                        {
                            // Dismissing closes the sheet and leaves both dates unchanged.
                            showDialog.value = false
                            showPaymentSheet.value = false
                        }
                    }
                )
            }
        }
    }
}
