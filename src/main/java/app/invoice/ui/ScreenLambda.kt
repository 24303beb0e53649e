/*
 * Packs five arguments and a flags int into one object that, when invoked with an o_2 and an int,
 * hands them to one of eight branches chosen by seventh. The three typed constructors fix seventh
 * (7 for the partial-payment sheet, 3 for estimate actions and 4 for the send screen) and store
 * their arguments in slots out of parameter order. The matching branch reads the slots back in
 * that same permuted order, so each target still receives the constructor's order. Every other
 * case can only be built through the general constructor.
 */
package app.invoice.ui

import android.graphics.Bitmap
import V.Y
import V.o_2
import T.m2_2
import g0.q
import app.nav.graph.y_2
import app.editexpense.ui.EditExpenseState
import app.editexpense.ui.ExpenseViewModel
import app.events.EventReducer
import app.events.EventState
import app.expensedetail.ExpenseDetailViewModel
import app.helpers.expenseAttachmentDialog
import app.billing.reflect.estimateActions
import app.invoice.SendInvoiceState
import app.invoice.SendInvoiceViewModel
import app.sendinvoice.invoiceSendScreen
import app.share.ViewModelShare
import app.util3.PartialPaymentSheet
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.PeriodDto

// Restarts one of several composables; `seventh` picks which one, `sixth` holds its changed flags.
class ScreenLambda : Function2<o_2, Int, Unit> {

    /**
     * Untyped slots. The type each one must hold depends on seventh, and the casts in invoke are
     * the only check.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Int
    /**
     * Branch selector: 0 to 6 each pick a numbered case, and every other value falls to the
     * partial-payment branch.
     */
    val seventh: Int

    /**
     * seventh = 7 matches no numbered case, so an object built here always reaches the else
     * branch.
     */
    constructor(
        sheetState: m2_2,
        paymentDto: PartialPaymentDto?,
        onDoneClick: (PartialPaymentDto?) -> Unit,
        onDeletePaymentClicked: (PartialPaymentDto?) -> Unit,
        onDismissRequest: () -> Unit,
        changed: Int
    ) {
        first = sheetState
        second = paymentDto
        // onDeletePaymentClicked goes to third and onDoneClick to fifth. The else branch passes
        // fifth, then third, then fourth, which restores the order done, delete, dismiss.
        third = onDeletePaymentClicked
        fourth = onDismissRequest
        fifth = onDoneClick
        sixth = changed
        seventh = 7
    }

    constructor(
        estimate: EstimateDto?,
        onConvertClicked: () -> Unit,
        onEditClicked: () -> Unit,
        onShareClicked: () -> Unit,
        onPrintClicked: () -> Unit,
        changed: Int
    ) {
        first = estimate
        // onConvertClicked is the first callback but is stored in fourth. Branch 3 passes fourth,
        // then second, third and fifth, giving convert, edit, share, print.
        fourth = onConvertClicked
        second = onEditClicked
        third = onShareClicked
        fifth = onPrintClicked
        sixth = changed
        seventh = 3
    }

    constructor(
        navController: y_2,
        docUri: String?,
        invoice: InvoiceDto?,
        viewModel: SendInvoiceViewModel,
        viewState: SendInvoiceState,
        changed: Int
    ) {
        // invoice is the third parameter but sits in the first slot. Branch 4 reads second, third,
        // first, which hands over navController, docUri, invoice in constructor order.
        second = navController
        third = docUri
        first = invoice
        fourth = viewModel
        fifth = viewState
        sixth = changed
        seventh = 4
    }

    /**
     * Lets the caller pick any seventh. This is the only way to reach branches 0, 1, 2, 5 and 6.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Int,
        seventh: Int
    ) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        this.sixth = sixth
        this.seventh = seventh
    }

    /**
     * p1 is ignored. Each branch passes the captured sixth with bit 0 forced on, for example 0
     * gives 1, 6 gives 7, and 7 stays 7.
     */
    override fun invoke(p0: o_2, p1: Int) {
        when (this.seventh) {
            0 -> {
                itemPickerContent(
                    this.first as InvoiceDto?,
                    this.second as SelectItemViewModel,
                    this.third as SelectItemState,
                    this.fourth as () -> Unit,
                    this.fifth as (SelectedItem?) -> Unit,
                    p0,
                    Y(this.sixth or 1)
                )
            }
            1 -> {
                com.bumptech.glide.j(
                    this.first as y_2,
                    this.second as ExpenseDto?,
                    this.third as ViewModelShare,
                    this.fourth as ExpenseViewModel,
                    this.fifth as EditExpenseState,
                    p0,
                    Y(this.sixth or 1)
                )
            }
            2 -> {
                // The q<PeriodDto> cast checks only q at run time, because type arguments are
                // erased, so a q holding another element type gets past this line.
                com.bumptech.glide.t(
                    this.first as q<PeriodDto>,
                    this.second as PeriodDto?,
                    this.third as Long?,
                    this.fourth as Long?,
                    this.fifth as (PeriodDto?, Long?, Long?) -> Unit,
                    p0,
                    Y(this.sixth or 1)
                )
            }
            3 -> {
                estimateActions(
                    this.first as EstimateDto?,
                    this.fourth as () -> Unit,
                    this.second as () -> Unit,
                    this.third as () -> Unit,
                    this.fifth as () -> Unit,
                    p0,
                    Y(this.sixth or 1)
                )
            }
            4 -> {
                invoiceSendScreen(
                    this.second as y_2,
                    this.third as String?,
                    this.first as InvoiceDto?,
                    this.fourth as SendInvoiceViewModel,
                    this.fifth as SendInvoiceState,
                    p0,
                    Y(this.sixth or 1)
                )
            }
            5 -> {
                expenseAttachmentDialog(
                    this.first as y_2,
                    this.second as ExpenseDto?,
                    this.third as Bitmap?,
                    this.fourth as ExpenseDetailViewModel,
                    this.fifth as ViewModelShare,
                    p0,
                    Y(this.sixth or 1)
                )
            }
            6 -> {
                com.bumptech.glide.t(
                    this.first as y_2,
                    this.second as ExpenseDto?,
                    this.third as ViewModelShare,
                    this.fourth as EventReducer,
                    this.fifth as EventState,
                    p0,
                    Y(this.sixth or 1)
                )
            }
            else -> {
                // An object from the partial-payment constructor (seventh 7) reaches this branch,
                // as does one from the general constructor with any value outside 0..6, such as
                // -1.
                PartialPaymentSheet(
                    this.first as m2_2,
                    this.second as PartialPaymentDto?,
                    this.fifth as (PartialPaymentDto?) -> Unit,
                    this.third as (PartialPaymentDto?) -> Unit,
                    this.fourth as () -> Unit,
                    p0,
                    Y(this.sixth or 1)
                )
            }
        }
    }
}
