/*
 * Draws the body of one of several screens, chosen by the `index` given at construction, from
 * three loosely typed values whose meaning depends on that index. For the list screens, state is
 * the screen state, navigator is wrapped into a NavigationActionHandler and handler is the view
 * model wrapped into its event handler. Each call gets a layout scope, the composer and a
 * changed-flags number, and checks those flags first to decide whether to call composer.P()
 * instead of emitting content. Case 4 draws one tab per Screen, and case 7 lays out three bound
 * text fields. A wrong type in any slot throws ClassCastException.
 */
package app.expense.screen

import V.*

import app.helpers.SpacerComponent
import app.tabs.ClickActionLambda
import app.invoice.ui3.StateUpdater
import app.iteminvoice.ViewModelCallback as ItemInvoicesHandler
import app.iteminvoice.ItemInvoicesState
import app.iteminvoice.ItemInvoicesViewModel
import navigation.Screen
import app.onboarding.StateInitializer
import app.auth.ui.InvoiceScreens
import app.tabs.TabItemContent
import app.ui.buttons.AppHelpers
import app.ui.cards.Helpers
import app.ui.helpers.UiHelpers
import app.compose.layout.ComposeLayoutUtils
import client.editor.FieldStateUpdater
import client.invoice.InvoiceClickHandler as ClientInvoiceHandler
import client.invoice.ClientInvoicesState
import client.invoice.ClientInvoicesViewModel
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import app.invoice.ui2.AppUtils
import dimens.DimenUtils
import estimate.search.EstimateSearchHandler
import estimate.search.EstimateSearchState
import estimate.search.EstimateSearchViewModel
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import invoice.search.InvoiceEventHandler
import invoice.search.InvoiceSearchViewModel
import invoice.search.SearchInvoiceState
import invoicesheet.InvoiceSheet
import kotlinx.coroutines.CoroutineScope
import app.compose.runtime.ComposeResources
import app.createaccount.EmailValidator
import shared.ListComposables
import app.billing.reflect.FormStateUtils as KeyboardOptionsHelper
import app.ui.theme.AppColors

/** Composable content of several screens, selected by [index]. */
@Suppress("UNCHECKED_CAST")
class ScreenContentRenderer(
    val state: Any?,
    val navigator: Any?,
    val handler: Any?,
    val index: Int
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                val contentScope = p0 as C.Z_2
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                // The mask 0x51 keeps bits 0, 4 and 6 of changed, and the skip path needs exactly
                // bit 4 among them plus a true composer.B(). For example, changed = 16 or 18 masks
                // to 16 and can skip, while 17 masks to 17 and always draws.
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // Expense search list: taps go through NavigationActionHandler index 0, which
                    // JSON-encodes the expense into an expense_info route, and
                    // ViewModelActionHandler index 0, which sends a CreateExpenseEvent with the
                    // expense to the search view model. The value 60 is scaled through DimenUtils
                    // and passed in the fourth float slot after three zeros.
                    ListComposables.expenseGroupList(
                        androidx.compose.foundation.layout.a_2.m(
                            i0.i_2.a,
                            0.0f,
                            0.0f,
                            0.0f,
                            DimenUtils.scaledDp(60, composer),
                            7
                        ),
                        StateInitializer(1),
                        NavigationActionHandler(navigator as i2.y_2?, 0),
                        ViewModelActionHandler(handler as SearchExpenseViewModel, 0),
                        (state as SearchExpenseState).expenseGroups,
                        composer,
                        32816,
                        0
                    )
                }
            }
            1 -> {
                val contentScope = p0 as C.Z_2
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // Invoice search results: NavigationActionHandler index 1 routes a tapped
                    // InvoiceDto to invoice_info, and the view model is wrapped in
                    // InvoiceEventHandler index 0.
                    UiHelpers.invoiceSearchResults(
                        NavigationActionHandler(navigator as i2.y_2?, 1),
                        InvoiceEventHandler(handler as InvoiceSearchViewModel, 0),
                        (state as SearchInvoiceState).invoices,
                        composer,
                        512
                    )
                }
            }
            2 -> {
                val contentScope = p0 as C.Z_2
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // Client invoice list, using navigation index 2, which builds the same invoice
                    // route as index 1.
                    SpacerComponent.clientInvoiceList(
                        NavigationActionHandler(navigator as i2.y_2?, 2),
                        ClientInvoiceHandler(handler as ClientInvoicesViewModel, 0),
                        (state as ClientInvoicesState).invoices,
                        composer,
                        512
                    )
                }
            }
            3 -> {
                val columnScope = p0 as C.x_2
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // Here the three slots are not screen objects: state is the dialog text, and
                    // navigator and handler are plain no-argument callbacks passed in that order
                    // to ProgressDialog.
                    val onDismiss = handler as () -> Unit
                    AppUtils.ProgressDialog(state as String, navigator as () -> Unit, onDismiss, composer, 0)
                }
            }
            4 -> {
                val rowScope = p0 as androidx.compose.foundation.layout.RowScope
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                // When bits 1 to 3 are all clear, 4 or 2 is added depending on
                // composer.g(rowScope). Example: changed = 16 with g false gives dirty = 18, which
                // passes the 0x5b test below and may skip; with g true it gives 20, and 20 and
                // 0x5b = 16, so the tabs are drawn.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.g(rowScope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.B()) {
                    composer.P()
                } else {
                    (state as List<*>).forEachIndexed { position, item ->
                        val screen = item as Screen
                        val pagerState = navigator as G.B_2
                        // A tab is selected only when the pager's current page equals its position
                        // in the list, so at most one tab matches.
                        val isSelected = pagerState.currentPage == position
                        val background = androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.d_2.b,
                            o0.r_2.c,
                            o0.C_2.a
                        )
                        val selectedColor = AppColors.selectedContent
                        val unselectedColor = AppColors.unselectedContent
                        // Each tab gets a ClickActionLambda holding its position, the coroutine
                        // scope from handler and the pager state. It also gets two TabItemContent
                        // lambdas for the same screen that differ only in their last argument, 0
                        // or 1, each wrapped with its own fixed key. The rowScope bits of dirty
                        // are forwarded in the flags argument.
                        N.D_2.c(
                            rowScope,
                            isSelected,
                            ClickActionLambda(position, 1, handler as CoroutineScope, pagerState),
                            d0.g_2.b(composer, 1482229145, TabItemContent(screen, isSelected, 0)),
                            background,
                            false,
                            d0.g_2.b(composer, -833116836, TabItemContent(screen, isSelected, 1)),
                            false,
                            null,
                            selectedColor,
                            unselectedColor,
                            composer,
                            (dirty and 0xe) or 0x30186c00,
                            6,
                            208
                        )
                    }
                }
            }
            5 -> {
                val columnScope = p0 as C.x_2
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // Invoice sheet row: state is the InvoiceDto, navigator is a no-argument
                    // callback and handler is a four-argument function, all passed on unchanged.
                    val onEdit = handler as Function4<Any?, Any?, Any?, Any?, Any?>
                    InvoiceSheet.invoiceItem(
                        state as InvoiceDto,
                        navigator as () -> Unit,
                        onEdit,
                        composer,
                        8
                    )
                }
            }
            6 -> {
                val contentScope = p0 as C.Z_2
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // Item invoice list; navigation index 10 is another InvoiceDto path to
                    // invoice_info.
                    com.bumptech.glide.d_2.m(
                        NavigationActionHandler(navigator as i2.y_2?, 10),
                        ItemInvoicesHandler(handler as ItemInvoicesViewModel, 0),
                        (state as ItemInvoicesState).invoices,
                        composer,
                        512
                    )
                }
            }
            7 -> {
                val contentScope = p0 as C.Z_2
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    // The value 12 is scaled through DimenUtils for the column modifier.
                    val modifier = androidx.compose.foundation.layout.a_2.i(
                        androidx.compose.foundation.layout.d_2.c,
                        DimenUtils.scaledDp(12, composer)
                    )
                    composer.V(-483455358)
                    val columnMeasurePolicy = C.w_2.a(C.j.c, i0.a_2.p, composer)
                    composer.V(-1323940314)
                    val keyHash = composer.P
                    val localMap = composer.p()
                    val factory = D0.i_2.b
                    val materializer = B0.d0_2.i(modifier)
                    if (composer.a !is V.c_2) {
                        V.p_2.H()
                    }
                    composer.Y()
                    // The composer.O flag chooses between passing the factory to composer.o and
                    // calling composer.k0. The same flag also forces the key-hash update at the
                    // next check.
                    if (composer.O) {
                        composer.o(factory)
                    } else {
                        composer.k0()
                    }
                    V.p_2.W(composer, D0.i_2.e, columnMeasurePolicy)
                    V.p_2.W(composer, D0.i_2.d, localMap)
                    val keyHashSetter = D0.i_2.f
                    // ComposeLayoutUtils.updateKeyHash runs when composer.O is true or
                    // composer.K() differs from the keyHash read earlier from composer.P.
                    if (composer.O || composer.K() != keyHash) {
                        ComposeLayoutUtils.updateKeyHash(keyHash, composer, keyHash, keyHashSetter)
                    }
                    Helpers.materializeContent(0, materializer, V.n0_2(composer), composer, 2058660585)

                    // Payment e-mail field, with an error text for a non-blank invalid address
                    val emailState = state as V.Q<Any?>
                    // In this branch state, navigator and handler hold the e-mail, business name
                    // and other-information values in that order. Each is read through .value and
                    // cast to String, so a non-String value throws.
                    val email = emailState.value as String
                    val emailLabel = ComposeResources.stringRes(R.string.payment_email, composer)
                    // Label and placeholder load the same payment_email string.
                    val emailPlaceholder = ComposeResources.stringRes(R.string.payment_email, composer)
                    val emailKeyboard = KeyboardOptionsHelper.create(6, 6, 19, composer, -1453129233)
                    val emailError = if (!(emailState.value as String).isBlank() && !EmailValidator.isValid(emailState.value as String))
                        ComposeResources.stringRes(R.string.invalid_email_format, composer) else ""
                    val emailChanged = ComposeLayoutUtils.restartGroupChanged(composer, false, -1453140252, emailState)
                    // The change handler is reused across calls. A new FieldStateUpdater with
                    // emailState and 15 is built and passed to composer.h0 only when
                    // restartGroupChanged reports a change of emailState or composer.K() returned
                    // the V.k_2.a sentinel. The clear handler and the handlers of the other two
                    // fields follow the same pattern with their own states and numbers.
                    var onEmailChange = composer.K()
                    val empty = V.k_2.a
                    if (emailChanged || onEmailChange === empty) {
                        onEmailChange = FieldStateUpdater(emailState, 15)
                        composer.h0(onEmailChange)
                    }
                    val emailChangeHandler = onEmailChange as (String) -> Unit
                    val clearChanged = ComposeLayoutUtils.restartGroupChanged(composer, false, -1453137532, emailState)
                    var onEmailClear = composer.K()
                    if (clearChanged || onEmailClear === empty) {
                        onEmailClear = StateUpdater(emailState, 6)
                        composer.h0(onEmailClear)
                    }
                    val emailClearHandler = onEmailClear as () -> Unit
                    composer.t(false)
                    AppHelpers.textFieldContent(
                        email,
                        emailError,
                        null,
                        emailKeyboard,
                        false,
                        0,
                        null,
                        emailChangeHandler,
                        null,
                        emailLabel,
                        null,
                        null,
                        emailPlaceholder,
                        emailClearHandler,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        0,
                        2084212
                    )
                    // A spacer separates the e-mail and business fields, and another follows the
                    // business field.
                    SpacerComponent.spacer(0.0f, composer, 0, 1)

                    // Business name field
                    val businessState = navigator as V.Q<Any?>
                    val businessName = businessState.value as String
                    val businessPlaceholder = ComposeResources.stringRes(R.string.business_name, composer)
                    // Placeholder and label both use business_name.
                    val businessLabel = ComposeResources.stringRes(R.string.business_name, composer)
                    val businessKeyboard = KeyboardOptionsHelper.create(0, 6, 23, composer, -1453114332)
                    // Unlike the e-mail field, the business change handler checks
                    // composer.g(businessState) directly rather than restartGroupChanged.
                    val businessChanged = composer.g(businessState)
                    var onBusinessChange = composer.K()
                    if (businessChanged || onBusinessChange === empty) {
                        onBusinessChange = FieldStateUpdater(businessState, 16)
                        composer.h0(onBusinessChange)
                    }
                    val businessChangeHandler = onBusinessChange as (String) -> Unit
                    val businessClearChanged = ComposeLayoutUtils.restartGroupChanged(composer, false, -1453111612, businessState)
                    var onBusinessClear = composer.K()
                    if (businessClearChanged || onBusinessClear === empty) {
                        onBusinessClear = StateUpdater(businessState, 7)
                        composer.h0(onBusinessClear)
                    }
                    val businessClearHandler = onBusinessClear as () -> Unit
                    composer.t(false)
                    AppHelpers.textFieldContent(
                        businessName,
                        null,
                        null,
                        businessKeyboard,
                        false,
                        0,
                        null,
                        businessChangeHandler,
                        null,
                        businessLabel,
                        null,
                        null,
                        businessPlaceholder,
                        businessClearHandler,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        null,
                        composer,
                        3072,
                        0,
                        0,
                        2084214
                    )
                    SpacerComponent.spacer(0.0f, composer, 0, 1)

                    // Multi-line field for other information
                    val otherInfoState = handler as V.Q<Any?>
                    val otherInfo = otherInfoState.value as String
                    val otherInfoLabel = ComposeResources.stringRes(R.string.other_information, composer)
                    // Label and placeholder come from two different strings here.
                    val otherInfoPlaceholder = ComposeResources.stringRes(R.string.additional_information, composer)
                    // The value 70 is scaled through DimenUtils and wrapped by Y0.e_2. It is
                    // passed in the ninth argument slot, which both other fields leave null, and
                    // this field passes 3 in the sixth slot where the others pass 0, with null for
                    // the keyboard options.
                    val otherInfoHeight = DimenUtils.scaledDp(70, composer)
                    // The change and clear handlers here are each bracketed by composer.V with
                    // their own key and a following composer.t(false).
                    composer.V(-1453097343)
                    val otherInfoChanged = composer.g(otherInfoState)
                    var onOtherInfoChange = composer.K()
                    if (otherInfoChanged || onOtherInfoChange === empty) {
                        onOtherInfoChange = FieldStateUpdater(otherInfoState, 17)
                        composer.h0(onOtherInfoChange)
                    }
                    val otherInfoChangeHandler = onOtherInfoChange as (String) -> Unit
                    composer.t(false)
                    val minHeight = Y0.e_2(otherInfoHeight)
                    composer.V(-1453095231)
                    val otherInfoClearChanged = composer.g(otherInfoState)
                    var onOtherInfoClear = composer.K()
                    if (otherInfoClearChanged || onOtherInfoClear === empty) {
                        onOtherInfoClear = StateUpdater(otherInfoState, 8)
                        composer.h0(onOtherInfoClear)
                    }
                    val otherInfoClearHandler = onOtherInfoClear as () -> Unit
                    composer.t(false)
                    AppHelpers.textFieldContent(
                        otherInfo,
                        null,
                        null,
                        null,
                        false,
                        3,
                        null,
                        otherInfoChangeHandler,
                        minHeight,
                        otherInfoLabel,
                        null,
                        null,
                        otherInfoPlaceholder,
                        otherInfoClearHandler,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        null,
                        composer,
                        196608,
                        0,
                        0,
                        2083934
                    )
                    ComposeLayoutUtils.endColumn(composer, false, true, false, false)
                }
            }
            else -> {
                // Any other index draws estimate search results. Navigation index 12 is outside
                // NavigationActionHandler's listed cases and reaches its else branch, which
                // encodes an EstimateDto to estimate_info.
                val contentScope = p0 as C.Z_2
                val composer = p1 as V.o_2
                val changed = (p2 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.B()) {
                    composer.P()
                } else {
                    InvoiceScreens.estimateSearchResults(
                        NavigationActionHandler(navigator as i2.y_2?, 12),
                        EstimateSearchHandler(handler as EstimateSearchViewModel, 0),
                        (state as EstimateSearchState).estimates,
                        composer,
                        512
                    )
                }
            }
        }
        // Unit is returned whichever case ran.
        return Unit
    }
}
