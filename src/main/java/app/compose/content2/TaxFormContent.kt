/*
 * Renders one of four form pieces depending on mode and wires their click and edit handlers to the
 * caller's states. Mode 0 lays out the tax editor: a clickable type row that opens a TaxTypeSheet,
 * an optional rate field for ON_THE_TOTAL, and an inclusive/exclusive radio row, all backed by
 * shared Q states and a MutableDoubleState. Mode 1 copies NewInvoiceState into an InvoiceDto for
 * an invoice screen. Mode 2 draws a done label whose click submits a partial payment, and any
 * other mode draws a save top bar that saves payment details. Most handlers are handed to
 * composer.h0 and rebuilt only when the empty marker is read back or their captured inputs are
 * reported changed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.compose.content2

import B0.K_2
import B0.d0_2
import C.a0_2
import C.g0_2
import C.j
import C.w_2
import D0.h_2
import K.X_2
import Q0.z_2
import T.m2_2
import V.*
import V.M_2
import app.compose.runtime.AnyState as Q
import V.Y_2
import V.n0_2
import V.o_2
import V.p_2
import C.LayoutWeightElement
import androidx.compose.runtime.MutableDoubleState as ParcelableSnapshotMutableDoubleState
import app.estimate.invoice.NewInvoiceState
import app.estimate.invoice.discountType
import app.estimate.invoice.idTaxUnit
import app.estimate.invoice.shipping
import app.estimate.invoice.signature
import app.estimate.invoice.subtotal
import format.FormatLambdas as EventHandlerLambda
import app.invoice.client.DelegateSetter
import rate.RateLambdas as AmountFieldSync
import app.invoice.tax.TaxTypeSelection
import app.invoice.vm.InvoiceViewModel
import app.payment.PaymentInfoViewModel
import app.ui.buttons.AppHelpers
import input.AppTextField
import app.ui.helpers.UiHelpers
import app.ui.sheet.TaxTypeSheet
import app.ui.spacer.Spacers
import app.ui.text.AppText
import theme.AppFont as AppColors
import co.garrebex.base.data.local.dto.invoice.InvoiceCurrency
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.TaxType
import i0.i_2
import i0.l_2
import app.nav.graph.y_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * The three constructors decide which fields hold what. The first sets mode 3, the second sets
 * mode 1, and the third takes any mode, which invoke's casts fit only for branches 0 and 2. Field
 * names do not follow their roles, so the casts in each branch are the real contract.
 */
class TaxFormContent : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke: 0 is the tax form, 1 the invoice screen, 2 the done label, and
     * any other value the save top bar.
     */
    val mode: Int
    /**
     * Mode 0 casts it to m2_2 for the sheet and modes 1 and 3 cast it to y_2. Mode 2 passes it as
     * the done callback into FormSubmitAction.
     */
    val navState: Any
    /**
     * Holds the Boolean that shows the sheet in mode 0, the issue date in mode 1, the payment
     * method in mode 2, and the Boolean that enables the top bar in mode 3.
     */
    val toggleState: Q
    /**
     * Holds a MutableDoubleState with the tax or the amount in modes 0 and 2, NewInvoiceState in
     * mode 1, and PaymentInfoViewModel in mode 3.
     */
    val amountState: Any
    /**
     * Holds the selected TaxType in mode 0, the due date in mode 1, the payment date in mode 2,
     * and the payment email in mode 3.
     */
    val taxTypeState: Q
    /**
     * Holds the rate text in mode 0, the invoice number in mode 1, the notes in mode 2, and the
     * business name in mode 3.
     */
    val rateState: Q
    /**
     * Holds the Boolean inclusive flag in mode 0, the InvoiceViewModel in mode 1, the Boolean that
     * enables the done label in mode 2, and the other-info state in mode 3.
     */
    val inclusiveState: Any

    /**
     * Builds the payment info top bar; the mode is fixed at 3.
     */
    constructor(
        navState: y_2,
        toggleState: Q,
        amountState: PaymentInfoViewModel,
        taxTypeState: Q,
        rateState: Q,
        inclusiveState: Q,
    ) {
        mode = 3
        this.navState = navState
        this.toggleState = toggleState
        this.amountState = amountState
        this.taxTypeState = taxTypeState
        this.rateState = rateState
        this.inclusiveState = inclusiveState
    }

    /**
     * Builds the invoice screen; the mode is fixed at 1, and the parameter types pin amountState
     * to NewInvoiceState and inclusiveState to InvoiceViewModel.
     */
    constructor(
        navState: y_2,
        amountState: NewInvoiceState,
        inclusiveState: InvoiceViewModel,
        toggleState: Q,
        taxTypeState: Q,
        rateState: Q,
    ) {
        mode = 1
        this.navState = navState
        this.amountState = amountState
        this.inclusiveState = inclusiveState
        this.toggleState = toggleState
        this.taxTypeState = taxTypeState
        this.rateState = rateState
    }

    /**
     * Passing 1 or 3 as mode here leads a branch, or the action it builds, to cast one of these
     * fields to NewInvoiceState or PaymentInfoViewModel and throw.
     */
    constructor(
        navState: Any,
        amountState: ParcelableSnapshotMutableDoubleState,
        toggleState: Q,
        taxTypeState: Q,
        rateState: Q,
        inclusiveState: Q,
        mode: Int,
    ) {
        this.mode = mode
        this.navState = navState
        this.amountState = amountState
        this.toggleState = toggleState
        this.taxTypeState = taxTypeState
        this.rateState = rateState
        this.inclusiveState = inclusiveState
    }

    /**
     * Each branch first masks changed with 0xb. A result of 2 while composer.B() is true calls
     * only composer.P() and draws nothing. For example, changed = 2 gives 2, while changed = 3
     * gives 3 and draws. Every branch returns Unit.
     */
    override fun invoke(rawComposer: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = rawComposer as o_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val base = i_2.a
                    val columnModifier: l_2 = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.a_2.a(w0.c_2.A(base, J.f_2.a(10)), o0.r_2.c, o0.C_2.a),
                        UiHelpers.scaledSize(12, composer)
                    )
                    composer.V(-483455358)
                    val columnPolicy: K_2 = w_2.a(j.c, i0.a_2.p, composer)
                    composer.V(-1323940314)
                    val columnKeyHash = composer.P
                    val columnLocals: Y_2 = composer.p()
                    val nodeFactory: D0.n_2 = D0.i_2.b
                    val columnContent: d0.b_2 = d0_2.i(columnModifier)
                    // hasApplier is computed once and checked again before each row opens. When it
                    // is false, that site calls p_2.H() and throws NullPointerException.
                    val hasApplier = composer.a is V.c_2
                    if (!hasApplier) {
                        p_2.H()
                        throw NullPointerException()
                    }
                    composer.Y()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy: h_2 = D0.i_2.e
                    p_2.W(composer, setMeasurePolicy, columnPolicy)
                    val setLocals: h_2 = D0.i_2.d
                    p_2.W(composer, setLocals, columnLocals)
                    val setKeyHash: h_2 = D0.i_2.f
                    if (composer.O || composer.K() != columnKeyHash) {
                        L.i_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    r2.c_2.t(0, columnContent, n0_2(composer), composer, 2058660585)
                    val fullWidth: l_2 = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                    composer.V(1160224789)
                    // The type-row click handler, a DelegateSetter over showSheet with kind 28, is
                    // built only when composer.K() returns the empty marker. No input check
                    // rebuilds it.
                    var openSheet = composer.K()
                    val empty = V.k_2.a
                    val showSheet = toggleState
                    if (openSheet === empty) {
                        openSheet = DelegateSetter(showSheet, 28)
                        composer.h0(openSheet)
                    }
                    val onTypeClick = openSheet as () -> Unit
                    composer.t(false)
                    val typeRowModifier: l_2 = UiHelpers.clickableItem(fullWidth, onTypeClick, composer)
                    val centerVertically: i0.c_2 = i0.a_2.m
                    composer.V(693286680)
                    val start: C.b_2 = j.a
                    val typeRowPolicy: K_2 = g0_2.a(start, centerVertically, composer)
                    composer.V(-1323940314)
                    val typeRowKeyHash = composer.P
                    val typeRowLocals: Y_2 = composer.p()
                    val typeRowContent: d0.b_2 = d0_2.i(typeRowModifier)
                    if (!hasApplier) {
                        p_2.H()
                        throw NullPointerException()
                    }
                    composer.Y()
                    if (composer.O) {
                        composer.o(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    p_2.W(composer, setMeasurePolicy, typeRowPolicy)
                    p_2.W(composer, setLocals, typeRowLocals)
                    if (composer.O || composer.K() != typeRowKeyHash) {
                        L.i_2.q(typeRowKeyHash, composer, typeRowKeyHash, setKeyHash)
                    }
                    r2.c_2.t(0, typeRowContent, n0_2(composer), composer, 2058660585)
                    if (!(1.0f > 0.0)) {
                        val message = h2.d_2.n("invalid weight ", 1.0f, "; must be greater than zero").toString()
                        throw IllegalArgumentException(message)
                    }
                    val weight = app.helpers2.H_2.m(1.0f, Float.MAX_VALUE)
                    // The type label gets a weight of 1.0 with fill set to true, while the
                    // selected-type label after it has no weight modifier.
                    AppText.label(
                        LayoutWeightElement(weight, true), p8.C_2.I(R.string.type, composer), false, 0, 0, 0L, null, 0L,
                        null, null, null, null, composer, 0, 0, 4092
                    )
                    val taxType = taxTypeState
                    val selectedTaxType = taxType.value as TaxType?
                    val taxLabelRes = selectedTaxType?.title ?: R.string.none
                    AppText.label(
                        null, p8.C_2.I(taxLabelRes, composer), false, 0, 0, AppColors.accent, null, 0L, null, null,
                        null, null, composer, 196608, 0, 4061
                    )
                    L.i_2.s(composer, false, true, false, false)
                    composer.V(1160245767)
                    val currentTaxType = taxType.value as TaxType?
                    val none = TaxType.NONE
                    val tax = amountState as ParcelableSnapshotMutableDoubleState
                    // A null type and NONE behave differently here. A null type fails the NONE
                    // test, so it still gets the spacer and the status row, while the label above
                    // reads none.
                    if (currentTaxType != none) {
                        Spacers.verticalSpace(UiHelpers.scaledSize(12, composer), composer, 0, 0)
                        composer.V(1160247628)
                        // The rate row appears only for ON_THE_TOTAL; other types that are not
                        // NONE get just the divider and the inclusive/exclusive row.
                        if ((taxType.value as TaxType?) == TaxType.ON_THE_TOTAL) {
                            android.support.v4.media.session.b_2.f(0.0f, 48, 5, AppColors.divider, composer, null)
                            val rateRowModifier: l_2 = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                            composer.V(693286680)
                            val rateRowPolicy: K_2 = g0_2.a(start, centerVertically, composer)
                            composer.V(-1323940314)
                            val rateRowKeyHash = composer.P
                            val rateRowLocals: Y_2 = composer.p()
                            val rateRowContent: d0.b_2 = d0_2.i(rateRowModifier)
                            if (!hasApplier) {
                                p_2.H()
                                throw NullPointerException()
                            }
                            composer.Y()
                            if (composer.O) {
                                composer.o(nodeFactory)
                            } else {
                                composer.k0()
                            }
                            p_2.W(composer, setMeasurePolicy, rateRowPolicy)
                            p_2.W(composer, setLocals, rateRowLocals)
                            if (composer.O || composer.K() != rateRowKeyHash) {
                                L.i_2.q(rateRowKeyHash, composer, rateRowKeyHash, setKeyHash)
                            }
                            r2.c_2.t(0, rateRowContent, n0_2(composer), composer, 2058660585)
                            AppText.label(
                                null, p8.C_2.I(R.string.rate, composer), false, 0, 0, 0L, null, 0L, null, null, null,
                                null, composer, 0, 0, 4093
                            )
                            val rate = rateState
                            val rateText = rate.value as String?
                            val keyboardOptions = X_2(9, 7, 19)
                            val contentPadding: a0_2 = androidx.compose.foundation.layout.a_2.a(
                                UiHelpers.scaledSize(12, composer),
                                UiHelpers.scaledSize(12, composer), 0.0f, UiHelpers.scaledSize(12, composer), 4
                            )
                            composer.V(-311171500)
                            // The rate handler, AmountFieldSync over rate and tax with kind 4, is
                            // rebuilt when composer.g reports either of them changed, or when the
                            // empty marker is read.
                            val rateChanged = composer.g(rate) or composer.g(tax)
                            var rateUpdate = composer.K()
                            if (rateChanged || rateUpdate === empty) {
                                rateUpdate = AmountFieldSync(rate, tax, 4)
                                composer.h0(rateUpdate)
                            }
                            val onRateChange = rateUpdate as (Any?) -> Any?
                            composer.t(false)
                            // The field shows rateText, which may be null, and reports edits
                            // through onRateChange.
                            AppTextField.input(
                                rateText, null, null, keyboardOptions, false, 1, contentPadding, onRateChange, null,
                                null, FormSlots.trailing, null, "0", null, EventHandlerLambda(17), 0L, null, null, 0L,
                                6, null, composer, 221184, 24966, 0, 1551110
                            )
                            L.i_2.s(composer, false, true, false, false)
                        }
                        composer.t(false)
                        android.support.v4.media.session.b_2.f(0.0f, 48, 5, AppColors.divider, composer, null)
                        val statusRowModifier: l_2 = androidx.compose.foundation.layout.d_2.c(
                            androidx.compose.foundation.layout.a_2.m(
                                base, 0.0f, UiHelpers.scaledSize(12, composer), 0.0f, 0.0f, 13
                            ), 1.0f
                        )
                        composer.V(693286680)
                        val statusRowPolicy: K_2 = g0_2.a(start, i0.a_2.k, composer)
                        composer.V(-1323940314)
                        val statusRowKeyHash = composer.P
                        val statusRowLocals: Y_2 = composer.p()
                        val statusRowContent: d0.b_2 = d0_2.i(statusRowModifier)
                        if (!hasApplier) {
                            p_2.H()
                            throw NullPointerException()
                        }
                        composer.Y()
                        if (composer.O) {
                            composer.o(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        p_2.W(composer, setMeasurePolicy, statusRowPolicy)
                        p_2.W(composer, setLocals, statusRowLocals)
                        if (composer.O || composer.K() != statusRowKeyHash) {
                            L.i_2.q(statusRowKeyHash, composer, statusRowKeyHash, setKeyHash)
                        }
                        r2.c_2.t(0, statusRowContent, n0_2(composer), composer, 2058660585)
                        // inclusiveState must hold a non-null Boolean here. Exclusive is selected
                        // when it is false, so exactly one of the two radio items is selected at a
                        // time.
                        val isInclusive = inclusiveState as Q
                        val exclusiveSelected = !(isInclusive.value as Boolean)
                        val exclusiveText = p8.C_2.I(R.string.exclusive, composer)
                        composer.V(-311118605)
                        val exclusiveChanged = composer.g(isInclusive)
                        var exclusiveAction = composer.K()
                        // The two radio items use different handler classes, DelegateSetter with
                        // kind 29 for exclusive and StateResetAction with kind 0 for inclusive.
                        // Each is rebuilt when isInclusive is reported changed.
                        if (exclusiveChanged || exclusiveAction === empty) {
                            exclusiveAction = DelegateSetter(isInclusive, 29)
                            composer.h0(exclusiveAction)
                        }
                        val onExclusiveClick = exclusiveAction as () -> Unit
                        composer.t(false)
                        RadioOption.item(exclusiveSelected, exclusiveText, onExclusiveClick, composer, 0)
                        Spacers.horizontalSpace(UiHelpers.scaledSize(20, composer), composer, 0, 0)
                        val inclusiveSelected = isInclusive.value as Boolean
                        val inclusiveText = p8.C_2.I(R.string.inclusive, composer)
                        composer.V(-311108781)
                        val inclusiveChanged = composer.g(isInclusive)
                        var inclusiveAction = composer.K()
                        if (inclusiveChanged || inclusiveAction === empty) {
                            inclusiveAction = StateResetAction(isInclusive, 0)
                            composer.h0(inclusiveAction)
                        }
                        val onInclusiveClick = inclusiveAction as () -> Unit
                        composer.t(false)
                        RadioOption.item(inclusiveSelected, inclusiveText, onInclusiveClick, composer, 0)
                        L.i_2.s(composer, false, true, false, false)
                    }
                    L.i_2.s(composer, false, false, true, false)
                    composer.t(false)
                    // The tax type sheet is drawn after the column is closed, and only while
                    // showSheet holds true.
                    if (showSheet.value as Boolean) {
                        composer.V(-627801053)
                        var dismissAction = composer.K()
                        // The dismiss handler, StateResetAction over showSheet with kind 1, is
                        // built only once. The select handler is rebuilt when tax changes and gets
                        // taxType, tax and showSheet together.
                        if (dismissAction === empty) {
                            dismissAction = StateResetAction(showSheet, 1)
                            composer.h0(dismissAction)
                        }
                        val onDismiss = dismissAction as () -> Unit
                        composer.t(false)
                        composer.V(-627798317)
                        val taxChanged = composer.g(tax)
                        var selectAction = composer.K()
                        if (taxChanged || selectAction === empty) {
                            selectAction = TaxTypeSelection(taxType, tax, showSheet)
                            composer.h0(selectAction)
                        }
                        val onSelect = selectAction as (Any?) -> Any?
                        composer.t(false)
                        // Because navState is cast to m2_2 here, mode 0 needs that type in
                        // navState.
                        TaxTypeSheet.show(navState as m2_2, onDismiss, onSelect, composer, 48)
                    }
                }
                return Unit
            }
            1 -> {
                val composer = rawComposer as o_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // This branch builds a new InvoiceDto from NewInvoiceState on every drawing
                    // pass. The two dates and the invoice number come from the three Q fields, not
                    // from the state object.
                    val invoiceState = amountState as NewInvoiceState
                    val businessInfo = invoiceState.businessInfo
                    val issueDate = toggleState.value as Long?
                    val dueDate = taxTypeState.value as Long?
                    val invoiceNumber = rateState.value as String?
                    val client = invoiceState.client
                    val items = invoiceState.items
                    val subtotal = invoiceState.subtotal
                    val discount = invoiceState.discount
                    val discountType = invoiceState.discountType
                    val discountAmount = invoiceState.discountAmount
                    val tax = invoiceState.tax
                    val taxAmount = invoiceState.taxAmount
                    val idTaxUnit = invoiceState.idTaxUnit
                    val taxType = invoiceState.taxType
                    val taxStatus = invoiceState.taxStatus
                    val shipping = invoiceState.shipping
                    val total = invoiceState.totalDue
                    val payments = invoiceState.payments
                    val paymentInfo = invoiceState.paymentInfo
                    val attachment = invoiceState.attachment
                    val signature = invoiceState.signature
                    // Currency is always InvoiceCurrency.US.value, whatever the state holds. The
                    // two timestamps come from separate clock reads, so they can differ.
                    val currency = InvoiceCurrency.US.value
                    val createdAt = System.currentTimeMillis()
                    val updatedAt = System.currentTimeMillis()
                    val invoice = InvoiceDto(
                        null, businessInfo, issueDate, dueDate, invoiceNumber, client, items, discount,
                        discountAmount, discountType, subtotal, tax, taxAmount, idTaxUnit, taxType, taxStatus,
                        shipping, total, payments, paymentInfo, attachment, signature, null, null, false, currency,
                        createdAt, updatedAt
                    )
                    val viewModel = inclusiveState as InvoiceViewModel
                    // navState must be a y_2 and inclusiveState an InvoiceViewModel, as the second
                    // constructor sets them.
                    AppHelpers.invoiceScreen(navState as y_2, invoice, viewModel, composer, 584)
                }
                return Unit
            }
            2 -> {
                val composer = rawComposer as o_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    val doneText = p8.C_2.I(R.string.done, composer)
                    // The enabled flag comes from inclusiveState. That field is left out of the
                    // change checks below because the submit action never captures it.
                    val enabled = (inclusiveState as Q).value as Boolean
                    val color = AppColors.accent
                    val fontWeight = z_2.h
                    composer.V(57296257)
                    // The submit action is rebuilt when any of the five fields it captures is
                    // reported changed. Its kind 1 makes FormSubmitAction build a
                    // PartialPaymentDto from amountState, toggleState, taxTypeState and rateState
                    // and pass it to navState.
                    val inputsChanged = composer.g(navState) or composer.g(amountState) or
                        composer.g(toggleState) or composer.g(taxTypeState) or composer.g(rateState)
                    var doneAction = composer.K()
                    if (inputsChanged || doneAction === V.k_2.a) {
                        doneAction = FormSubmitAction(navState, amountState, toggleState, taxTypeState, rateState, 1)
                        composer.h0(doneAction)
                    }
                    val onDoneClick = doneAction as () -> Unit
                    composer.t(false)
                    AppText.label(
                        null, doneText, enabled, 0, 0, color, null, 0L, fontWeight, null, null, onDoneClick,
                        composer, 100859904, 0, 1753
                    )
                }
                return Unit
            }
            else -> {
                val composer = rawComposer as o_2
                if (((changed as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // A new FormSubmitAction is built on every drawing pass, with no check of the
                    // composer. Its kind 2 sends taxTypeState, rateState and inclusiveState as
                    // email, business name and other info to the PaymentInfoViewModel held in
                    // amountState.
                    val enabled = toggleState.value as Boolean
                    val otherInfo = inclusiveState as Q
                    val navController = navState as y_2
                    UiHelpers.saveTopBar(
                        navController, enabled,
                        FormSubmitAction(amountState, navController, taxTypeState, rateState, otherInfo, 2),
                        composer, 8
                    )
                }
                return Unit
            }
        }
    }
}
