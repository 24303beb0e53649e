/*
 * Holds composable-content lambdas that capture a screen's arguments at construction. When invoked
 * with a Composer, each one forwards those arguments to a single composable. Every class follows
 * the same pattern: the captured fields go in the callee's parameter order, then the composer,
 * then the flags from V.p_2.Y(changedFlags or 1).
 */
package app.auth.ui

import androidx.compose.runtime.Composer
import androidx.navigation.NavController
import app.estimates.EstimateViewModel
import app.estimates.EstimatesState
import app.invoice.ui2.InvoiceDetailWithPanel
import app.invoices.InvoicesState
import app.invoices.InvoicesViewModel
import app.newitem.NewItemViewModel
import app.preview.PreviewViewModel
import app.premium.SubscriptionState
import app.report.InvoiceReportViewModel
import app.report.ReportRoute
import app.report.ReportsState
import app.screen.InvoiceFilterContent
import app.util3.DatePeriodPicker
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.item.ItemDto
import com.bumptech.glide.e_2
import invoice.ui.helpers.ShareContent

/**
 * Renders ShareContent with the subscription state, auth holder and setting state captured here.
 * The low bit is always set before the flags are passed on, so changedFlags 0 reaches V.p_2.Y as
 * 1, and 6 reaches it as 7.
 */
class NavContentLambda(
    private val navController: NavController,
    private val subState: SubscriptionState,
    private val showFlag: Boolean,
    private val viewModel: AuthStateHolder,
    private val viewState: SettingState,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ShareContent(
            navController,
            subState,
            showFlag,
            viewModel,
            viewState,
            composer,
            V.p_2.Y(changedFlags or 1),
        )
    }
}

/**
 * Field order differs from call order: showFlag is declared last but passed before the composer.
 * Adding a parameter therefore means editing both lists.
 */
class ReportNavLambda(
    private val navController: NavController,
    private val reportsState: ReportsState,
    private val viewModel: InvoiceReportViewModel,
    private val saveResult: Int?,
    private val changedFlags: Int,
    private val showFlag: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        ReportRoute(
            navController,
            reportsState,
            viewModel,
            saveResult,
            showFlag,
            composer,
            V.p_2.Y(changedFlags or 1),
        )
    }
}

/**
 * Same shape as ReportNavLambda, but it hands estimate state and EstimateViewModel to
 * InvoiceFilterContent. saveResult may be null and is passed through unchanged.
 */
class InvoiceFilterLambda(
    private val navController: NavController,
    private val estimatesState: EstimatesState,
    private val viewModel: EstimateViewModel,
    private val saveResult: Int?,
    private val changedFlags: Int,
    private val showFlag: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        InvoiceFilterContent(
            navController,
            estimatesState,
            viewModel,
            saveResult,
            showFlag,
            composer,
            V.p_2.Y(changedFlags or 1),
        )
    }
}

/**
 * Same shape again, handing invoice state and InvoicesViewModel to DatePeriodPicker together with
 * the nullable saveResult.
 */
class DateFilterLambda(
    private val navController: NavController,
    private val invoicesState: InvoicesState,
    private val viewModel: InvoicesViewModel,
    private val saveResult: Int?,
    private val changedFlags: Int,
    private val showFlag: Boolean,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        DatePeriodPicker(
            navController,
            invoicesState,
            viewModel,
            saveResult,
            showFlag,
            composer,
            V.p_2.Y(changedFlags or 1),
        )
    }
}

/**
 * Forwards a nullable ItemDto and the dismiss and done callbacks to e_2.q. onDone receives a
 * non-null ItemDto even though itemDto itself may be null.
 */
class ItemEditorLambda(
    private val itemDto: ItemDto?,
    private val showFlag: Boolean,
    private val viewModel: NewItemViewModel,
    private val onDismissRequest: () -> Unit,
    private val onDone: (ItemDto) -> Unit,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        e_2.q(
            itemDto,
            showFlag,
            viewModel,
            onDismissRequest,
            onDone,
            composer,
            V.p_2.Y(changedFlags or 1),
        )
    }
}

/**
 * Passes a non-null InvoiceDto and its html string to InvoiceDetailWithPanel, with showFlag placed
 * before them in the call.
 */
class InvoiceDetailLambda(
    private val navController: NavController,
    private val showFlag: Boolean,
    private val invoiceDto: InvoiceDto,
    private val html: String,
    private val viewModel: PreviewViewModel,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        InvoiceDetailWithPanel(
            navController,
            showFlag,
            invoiceDto,
            html,
            viewModel,
            composer,
            V.p_2.Y(changedFlags or 1),
        )
    }
}
