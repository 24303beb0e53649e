/*
 * Bundles four untyped slots, two ints and a case number into one object that can be called with
 * an o_2 value and an Int, and forwards the slots to one of twenty functions chosen by caseId. The
 * secondary constructors place their arguments into the slots in the order the matching cases read
 * them. When invoke runs, it casts each slot back to the type its target needs and passes the o_2
 * argument along. A mismatch between caseId and the stored slot types fails only when invoke
 * reaches the first failing cast, not at construction.
 */
package app.client

import T.m2_2
import V.o_2
import android.graphics.Bitmap
import app.auth.AuthStateHolder
import app.billing.reflect.DateUtils
import app.compose.content.ComposeResources
import app.editexpense.ui.ExpenseViewModel as ExpenseEditViewModel
import app.estimate.EstimateDetailViewModel
import app.estimates.EstimatesState
import app.events.EventReducer
import app.expense.viewmodel.ExpenseViewModel
import app.helpers.DialogComponent
import app.invoice.actions.InvoiceViewModel
import app.invoice.details.InvoiceDetailsSection
import app.invoice.report.InvoiceReportViewModel
import app.invoice.SendInvoiceViewModel
import app.invoice.ui2.AppUtils as InvoiceAppUtils
import app.invoices.InvoicesState
import app.premium.SubscriptionViewModel
import app.screen.InvoiceScreens
import app.share.ShareViewModel
import app.ui.buttons.AppHelpers
import app.ui.buttons.ComposeRouteDefault
import app.ui.state.UiState
import app.util.CommonUtils
import app.util3.AppUtils
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import i0.l_2
import invoice.ui.helpers.UiHelpers
import app.nav.graph.y_2

/**
 * Compose route lambda; [caseId] selects the body that the shared invoke runs.
 */
class ComposeRouteLambda(val slot0: Any?, val slot1: Any?, val slot2: Any?, val slot3: Any?, val changed: Int, val changedNext: Int, val caseId: Int) : (o_2, Int) -> Unit {

    /**
     * Stores onClick in slot1 and value in slot2, the reverse of the parameter order, which is the
     * layout cases 2 and 16 read: slot1 as the click callback and slot2 as the Bitmap or title.
     */
    constructor(modifier: l_2?, value: Any?, onClick: () -> Unit, extraAction: (() -> Unit)?, changed: Int, changedNext: Int, caseId: Int) :
        this(modifier, onClick, value, extraAction, changed, changedNext, caseId)

    /**
     * Fixes caseId at 19, which no branch names, so invoke always takes the else branch; onAction
     * lands in slot1, onValueChanged in slot2 and value in slot3, matching the casts there.
     */
    constructor(modifier: l_2?, value: String, onValueChanged: (String) -> Unit, onAction: (() -> Unit)?, changed: Int, changedNext: Int) :
        this(modifier, onAction, onValueChanged, value, changed, changedNext, 19)

    // The selected tab index is kept in [changed] and the changed flags in [changedNext].
    constructor(tabData: List<*>, selectedIndex: Int, onClick: (Int) -> Unit, onClickCalendar: () -> Unit, viewState: UiState?, changed: Int, caseId: Int) :
        this(tabData, onClickCalendar, onClick, viewState, selectedIndex, changed, caseId)

    /**
     * Only caseId chooses the branch and p2 is never read; any id outside 0 to 18, including 19
     * from the text-input constructor, falls to the else branch.
     */
    override fun invoke(p1: o_2, p2: Int) {
        val c = p1
        when (caseId) {
            0 -> {
                // Case 0 requires slot0 to be an m2_2 and slot3 a ClientViewModel or null; the
                // picker receives all four slots in stored order.
                val sheetState = slot0 as m2_2
                val onDismissRequest = slot1 as () -> Unit
                val onSelect = slot2 as (ClientDto) -> Unit
                val viewModel = slot3 as ClientViewModel?
                val flags = changed or 1
                // The or 1 makes flags odd whatever changed held, e.g. changed 6 becomes 7, before
                // V.p_2.Y maps it; changedNext is forwarded as stored.
                AppUtils.CurrencyPickerSheet(sheetState, onDismissRequest, onSelect, viewModel, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            1 -> {
                // Cases 1, 3, 9, 11 and 15 share a layout: a y_2 in slot0, a nullable DTO in
                // slot1, a non-null ShareViewModel in slot2 and a nullable view model or reducer
                // in slot3.
                val navController = slot0 as y_2
                val expense = slot1 as ExpenseDto?
                val viewModelShare = slot2 as ShareViewModel
                val viewModel = slot3 as ExpenseEditViewModel?
                val flags = changed or 1
                // ExpenseEditViewModel is the alias for the edit-screen ExpenseViewModel, a
                // different class from the app.expense.viewmodel one that case 9 expects in slot3.
                com.bumptech.glide.c_2.k(navController, expense, viewModelShare, viewModel, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            2 -> {
                val modifier = slot0 as l_2
                val onAddClick = slot1 as () -> Unit
                val addButtonIcon = slot2 as Bitmap?
                val optionModifier = slot3 as (() -> Unit)?
                val flags = changed or 1
                // The target takes the icon before the click callback, so slot2 is passed second
                // even though the constructor stored it after slot1.
                com.bumptech.glide.c_2.b(modifier, addButtonIcon, onAddClick, optionModifier, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            3 -> {
                val navController = slot0 as y_2
                val estimate = slot1 as EstimateDto?
                val viewModelShare = slot2 as ShareViewModel
                val viewModel = slot3 as EstimateDetailViewModel?
                val flags = changed or 1
                DateUtils.EstimateDetailRoute(navController, estimate, viewModelShare, viewModel, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            4 -> {
                val navController = slot0 as y_2
                val invoiceId = slot1 as String?
                val invoice = slot2 as InvoiceDto?
                val viewModel = slot3 as SendInvoiceViewModel?
                val flags = changed or 1
                // Case 4 passes both an id string and an invoice, either of which may be null, and
                // has no ShareViewModel slot.
                CommonUtils.InvoiceNavRoute(navController, invoiceId, invoice, viewModel, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            5 -> {
                val navController = slot0 as y_2
                // Here the ShareViewModel sits in slot1 rather than slot2, unlike the other route
                // cases.
                val shareViewModel = slot1 as ShareViewModel
                val authStateHolder = slot2 as AuthStateHolder?
                val subscriptionViewModel = slot3 as SubscriptionViewModel?
                val flags = changed or 1
                UiHelpers.ShareRoute(navController, shareViewModel, authStateHolder, subscriptionViewModel, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            6 -> {
                // All three click callbacks are non-null casts; only the modifier may be null.
                val modifier = slot0 as l_2?
                val onClickBusinessInfo = slot1 as () -> Unit
                val onClickPaymentInfo = slot2 as () -> Unit
                val onClickTemplate = slot3 as () -> Unit
                val flags = changed or 1
                UiHelpers.InvoiceSettingsSection(modifier, onClickBusinessInfo, onClickPaymentInfo, onClickTemplate, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            7 -> {
                // Reads the tab constructor's layout: slot1 is onClickCalendar, forwarded as
                // onAddClick, slot2 is the index callback, and slot3 is the viewState, which must
                // be an EstimatesState here.
                val tabData = slot0 as List<*>
                val onTabSelected = slot2 as (Int) -> Unit
                val onAddClick = slot1 as () -> Unit
                val state = slot3 as EstimatesState
                // In cases 7 and 13 the ints swap roles: changedNext holds the flags and gets bit
                // 0, while changed carries the selected tab index and goes through untouched, e.g.
                // index 2 stays 2.
                val flags = changedNext or 1
                InvoiceScreens.TabContent(tabData, changed, onTabSelected, onAddClick, state, c, V.p_2.Y(flags))
                return Unit
            }
            8 -> {
                // Cases 8, 10 and 14 share a layout: a non-null DTO in slot0, two non-null
                // callbacks in slot1 and slot2, and a nullable modifier in slot3.
                val estimate = slot0 as EstimateDto
                val onAction = slot1 as () -> Unit
                val onDelete = slot2 as () -> Unit
                val modifier = slot3 as l_2?
                val flags = changed or 1
                CommonUtils.estimateItem(estimate, onAction, onDelete, modifier, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            9 -> {
                val navController = slot0 as y_2
                val expense = slot1 as ExpenseDto?
                val viewModelShare = slot2 as ShareViewModel
                val viewModel = slot3 as ExpenseViewModel?
                val flags = changed or 1
                DialogComponent.ExpenseRoute(navController, expense, viewModelShare, viewModel, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            10 -> {
                val expense = slot0 as ExpenseDto
                val onEdit = slot1 as () -> Unit
                val onDelete = slot2 as () -> Unit
                val modifier = slot3 as l_2?
                val flags = changed or 1
                com.bumptech.glide.c_2.p(expense, onEdit, onDelete, modifier, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            11 -> {
                val navController = slot0 as y_2
                val invoice = slot1 as InvoiceDto?
                val viewModelShare = slot2 as ShareViewModel
                val viewModel = slot3 as InvoiceViewModel?
                val flags = changed or 1
                InvoiceAppUtils.InvoiceDetailRoute(navController, invoice, viewModelShare, viewModel, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            12 -> {
                val invoice = slot0 as InvoiceDto?
                val onDismiss = slot1 as () -> Unit
                val onEdit = slot2 as (() -> Unit)?
                val onDelete = slot3 as (() -> Unit)?
                val flags = changed or 1
                // The edit and delete callbacks may be null here; the dismiss callback may not.
                AppUtils.InvoiceOptionsBottomSheet(invoice, onDismiss, onEdit, onDelete, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            13 -> {
                val tabData = slot0 as List<*>
                val onTabSelected = slot2 as (Int) -> Unit
                val onAddClick = slot1 as () -> Unit
                // Same layout as case 7, but slot3 must be an InvoicesState, so a given tab object
                // can only succeed in one of the two cases.
                val state = slot3 as InvoicesState
                val flags = changedNext or 1
                AppUtils.InvoiceReportTabs(tabData, changed, onTabSelected, onAddClick, state, c, V.p_2.Y(flags))
                return Unit
            }
            14 -> {
                val invoice = slot0 as InvoiceDto
                val onAction = slot1 as () -> Unit
                val onDelete = slot2 as () -> Unit
                val modifier = slot3 as l_2?
                val flags = changed or 1
                InvoiceDetailsSection.invoiceItem(invoice, onAction, onDelete, modifier, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            15 -> {
                val navController = slot0 as y_2
                val expense = slot1 as ExpenseDto?
                val viewModelShare = slot2 as ShareViewModel
                // Case 15 takes an EventReducer in slot3 in place of a view model.
                val eventReducer = slot3 as EventReducer?
                val flags = changed or 1
                com.bumptech.glide.c_2.u(navController, expense, viewModelShare, eventReducer, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            16 -> {
                val modifier = slot0 as l_2
                val onClick = slot1 as () -> Unit
                val title = slot2 as String?
                val optionClient = slot3 as (() -> Unit)?
                val flags = changed or 1
                // As in case 2, the value in slot2 is passed before the callback in slot1.
                com.bumptech.glide.c_2.c(modifier, title, onClick, optionClient, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            17 -> {
                val navController = slot0 as y_2
                val viewModelShare = slot1 as ShareViewModel
                val enableLogging = slot2 as Boolean?
                val viewModel = slot3 as InvoiceReportViewModel?
                val flags = changed or 1
                DateUtils.InvoiceReportRoute(navController, viewModelShare, enableLogging, viewModel, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            18 -> {
                // slot0 is forwarded with no cast, so any value, null included, reaches
                // ComposeRoute.
                val model = slot0
                val modifier = slot1 as l_2?
                val state = slot2 as String?
                val config = slot3 as ComposeRouteDefault?
                val flags = changed or 1
                ComposeResources.ComposeRoute(model, modifier, state, config, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
            else -> {
                val modifier = slot0 as l_2?
                val onAction = slot1 as (() -> Unit)?
                val onValueChanged = slot2 as (String) -> Unit
                // value is cast to a non-null String, so slot3 must hold the string given to the
                // second constructor.
                val value = slot3 as String
                val flags = changed or 1
                AppHelpers.labeledTextInput(modifier, value, onValueChanged, onAction, c, V.p_2.Y(flags), changedNext)
                return Unit
            }
        }
    }
}
