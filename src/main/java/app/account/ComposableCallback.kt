/*
 * Holds three untyped arguments, a changed mask and a branch number, and implements a (Composer?,
 * Int) -> Unit function over them. On each call, invoke picks a branch by variant, casts first,
 * second and third back to the types that branch's composable takes, and calls it with the
 * composer and an adjusted mask. All fields are fixed at construction, so every call reuses the
 * same arguments and the same base mask; only the composer comes from the caller. The class keeps
 * no other state.
 */
package app.account

import app.createaccount.CreateAccountState
import app.account.create.ui.createAccountContent
import app.client.ClientViewModel
import app.client.SelectClientState
import app.client.clientForm
import app.compose.layout.LayoutScope
import app.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.compose.ui.ModifierChain
import app.expense.ExpenseUiState
import app.expense.empty.ExpensesEmptyContent
import app.expense.list.ExpenseViewModel
import app.expense.screen.SearchExpenseState
import app.expense.ui.AttachmentItem
import app.expense.ui.ExpenseScreen
import app.expense.ui.ItemList
import T3.HomeArg
import app.invoice.items.ClientItem
import app.invoice.items.PaymentInfoItem
import app.invoice.items.SignatureItem
import invoice.search.InvoiceSearchViewModel
import invoice.search.SearchInvoiceState
import app.invoice.search.ui.ScaffoldScreen
import app.invoice.sheet.invoiceSheet
import app.invoice.ui.SelectItemState
import app.invoice.ui.SelectItemViewModel
import app.item.select.selectItemContent
import app.nav.graph.NavController
import app.route.screenTopBarRoute
import app.screens.EmailContent
import app.screens.ListContent
import app.share.ViewModelShare
import app.sheet.showTextSheet
import app.state.ScreenState
import app.state.StateHolder
import app.subscription.SubscriptionPackageState
import app.remoteconfig.SubscriptionPackage
import app.subscription.ui.subscriptionContent
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import com.bumptech.glide.e_2

// Restarts one of several composables with three arguments; `variant` selects which one.
class ComposableCallback(
    private val changed: Int,
    private val variant: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Function2<Composer?, Int, Unit> {
    /**
     * Each branch casts the stored arguments before calling anything. A value of the wrong type
     * throws at its cast before the composable runs, and so does a null cast to a non-null type.
     */
    override operator fun invoke(composer: Composer?, flags: Int) {
        // Variants 0 to 17 each name one composable. Any other value, including a negative one or
        // 18 and above, falls to the else branch, so a new composable needs its own numbered
        // branch ahead of else.
        when (variant) {
            0 -> {
                // Slot order differs by branch. Here the view model is second and the state third,
                // while branches 1 and 2 put the state second and the view model third, so the
                // constructor call must follow the branch it targets.
                val navController = first as NavController
                val viewModel = second as AccountViewModel
                val viewState = third as SearchState
                // changed or 1 sets the lowest bit of the stored mask before updateChangedFlags
                // sees it. For example, a stored 6 (binary 110) becomes 7 (binary 111), while a
                // stored 7 stays 7. Every branch applies this same step.
                EmailContent(
                    navController,
                    viewModel,
                    viewState,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            1 -> {
                val navController = first as NavController
                val searchExpenseState = second as SearchExpenseState
                val expenseViewModel = third as ExpenseViewModel
                ListContent(
                    navController,
                    searchExpenseState,
                    expenseViewModel,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            2 -> {
                val navController = first as NavController
                val searchInvoiceState = second as SearchInvoiceState
                val invoiceSearchViewModel = third as InvoiceSearchViewModel
                ScaffoldScreen(
                    navController,
                    searchInvoiceState,
                    invoiceSearchViewModel,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            3 -> {
                val navController = first as NavController
                val clientViewModel = second as ClientViewModel
                val selectClientState = third as SelectClientState
                clientForm(
                    navController,
                    clientViewModel,
                    selectClientState,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            4 -> {
                val text = first as String
                // Casting to () -> Unit checks only that the value is a no-argument function.
                // Branch 4 needs a non-null String first and two such callbacks.
                val onDismissRequest = second as () -> Unit
                val onConfirmClicked = third as () -> Unit
                showTextSheet(
                    text,
                    onDismissRequest,
                    onConfirmClicked,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            5 -> {
                val navController = first as NavController
                val createAccountState = second as CreateAccountState
                // The cast to (Any?) -> Unit checks only that the value is a one-argument
                // function; its parameter type is erased. A callback written for a narrower type
                // therefore passes here and fails only when it is later called with something
                // else.
                val onAction = third as (Any?) -> Unit
                createAccountContent(
                    navController,
                    createAccountState,
                    onAction,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            6 -> {
                val navController = first as NavController
                val selectItemViewModel = second as SelectItemViewModel
                val selectItemState = third as SelectItemState
                selectItemContent(
                    navController,
                    selectItemViewModel,
                    selectItemState,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            7 -> {
                val navController = first as NavController
                val subscriptionPackageState = second as SubscriptionPackageState
                val onAction = third as (Any?) -> Unit
                subscriptionContent(
                    navController,
                    subscriptionPackageState,
                    onAction,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            8 -> {
                // This branch takes a LayoutScope first rather than a NavController, followed by
                // two no-argument callbacks.
                val scope = first as LayoutScope
                val onCreateExpenseClicked = second as () -> Unit
                val onScanReceiptClicked = third as () -> Unit
                ExpensesEmptyContent(
                    scope,
                    onCreateExpenseClicked,
                    onScanReceiptClicked,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            9 -> {
                // Casting to List<*> checks only that the value is a List. The element types are
                // not checked here.
                val packages = first as List<*>
                val onPressed = third as (Any?) -> Unit
                // second is cast inline to a nullable SubscriptionPackage, so a null second is
                // accepted, while a null first or third throws at its cast.
                e_2.k(
                    packages,
                    second as SubscriptionPackage?,
                    onPressed,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            10 -> {
                val navController = first as NavController
                val viewModelShare = second as ViewModelShare
                // third is cast to HomeArg?, so a null third is passed on, while first and second
                // must be non-null.
                e_2.h(
                    navController,
                    viewModelShare,
                    third as HomeArg?,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            11 -> {
                // A null invoiceDto is passed on, but onDismissRequest must be a non-null
                // no-argument function and onDoneClick a non-null three-argument function.
                val invoiceDto = first as InvoiceDto?
                val onDismissRequest = second as () -> Unit
                val onDoneClick = third as (Any?, Any?, Any?) -> Unit
                invoiceSheet(
                    invoiceDto,
                    onDismissRequest,
                    onDoneClick,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            12 -> {
                // Branches 12 to 15 share one shape: a non-null ModifierChain first, a nullable
                // DTO second and a no-argument click callback third. Only the DTO type and the
                // item composable differ, so a null DTO reaches the item rather than throwing.
                val modifier = first as ModifierChain
                val paymentInfoDto = second as PaymentInfoDto?
                val onClick = third as () -> Unit
                PaymentInfoItem(
                    modifier,
                    paymentInfoDto,
                    onClick,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            13 -> {
                val modifier = first as ModifierChain
                val signatureDto = second as SignatureDto?
                val onClick = third as () -> Unit
                SignatureItem(
                    modifier,
                    signatureDto,
                    onClick,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            14 -> {
                val modifier = first as ModifierChain
                val clientDto = second as ClientDto?
                val onClick = third as () -> Unit
                ClientItem(
                    modifier,
                    clientDto,
                    onClick,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            15 -> {
                val modifier = first as ModifierChain
                val attachmentDto = second as AttachmentDto?
                val onClick = third as () -> Unit
                AttachmentItem(
                    modifier,
                    attachmentDto,
                    onClick,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            16 -> {
                val modifier = first as ModifierChain
                val items = second as List<*>
                // onItemClick must be a two-argument function, and the list's elements are not
                // checked, so the item types are only checked, if at all, inside ItemList or the
                // callback.
                val onItemClick = third as (Any?, Any?) -> Unit
                ItemList(
                    modifier,
                    items,
                    onItemClick,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            17 -> {
                val navController = first as NavController
                val expenseUiState = second as ExpenseUiState
                val onAction = third as (Any?) -> Unit
                ExpenseScreen(
                    navController,
                    expenseUiState,
                    onAction,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            else -> {
                // Reached by every variant not listed above, so a mistyped variant lands here and
                // usually throws at one of these casts rather than calling the wrong screen.
                val navController = first as NavController
                val screenState = second as ScreenState
                val stateHolder = third as StateHolder
                screenTopBarRoute(
                    navController,
                    screenState,
                    stateHolder,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
