/*
 * Holds two untyped arguments, a changed mask, a defaults mask and a branch number. On invoke, it
 * casts the two arguments back to the chosen composable's types and calls it with the composer,
 * the adjusted changed mask and the defaults mask. Both masks are fixed at construction, so every
 * call passes the same values. The constructor takes first, changed, defaults, second, variant in
 * that order, so positional calls must keep the masks between the two arguments.
 */
package app.account

import app.createaccount.CreateAccountViewModel
import app.account.create.ui.createAccountScreen
import app.client.ClientViewModel
import app.client.clientScreen
import app.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.compose.ui.ModifierChain
import app.expense.ExpenseUiViewModel
import app.expense.list.ExpenseViewModel
import app.expense.ui.signatureScreen
import app.expense.ui.subscriptionNavHost
import app.invoice.dialog.InvoiceScreenContent
import app.invoice.preview.attachmentItem
import app.invoice.preview.businessInfoItem
import app.invoice.preview.paymentInfoItem
import invoice.search.InvoiceSearchViewModel
import app.invoice.search.ui.InvoiceSearchRoute
import app.invoice.ui.SelectItemViewModel
import app.item.select.selectItemScreen
import app.nav.graph.NavController
import app.navhost.NavHostViewModel
import app.resource.ResourceContent
import app.resource.model.ResourceSpec
import app.route.clientSelectionRoute
import app.screens.EmailScreen
import app.screens.ListScreen
import app.state.StateHolder
import app.premium.SubscriptionViewModel
import app.subscription.ui.bindNavHost
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import com.bumptech.glide.c_2

// Restarts one of several composables with two arguments; `variant` selects which one.
class ScreenRouteLambda(
    private val first: Any?,
    private val changed: Int,
    private val defaults: Int,
    private val second: Any?,
    private val variant: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * Only changed is adjusted, by setting its lowest bit. For example, changed 4 becomes 5, while
     * defaults is passed last exactly as stored, so a defaults of 2 stays 2.
     */
    override operator fun invoke(composer: Composer?, flags: Int) {
        // Variants 0 to 14 are numbered. Any other value, negative or above 14, reaches
        // clientSelectionRoute in the else branch.
        when (variant) {
            // first is cast to a non-null NavController, so a null first throws, while a null view
            // model in second is passed on to the screen.
            0 -> EmailScreen(
                first as NavController, second as AccountViewModel?,
                composer, updateChangedFlags(changed or 1), defaults
            )

            1 -> ListScreen(
                first as NavController, second as ExpenseViewModel?,
                composer, updateChangedFlags(changed or 1), defaults
            )

            2 -> ResourceContent(
                first as String?, second as ResourceSpec?,
                composer, updateChangedFlags(changed or 1), defaults
            )

            3 -> InvoiceSearchRoute(
                first as NavController, second as InvoiceSearchViewModel?,
                composer, updateChangedFlags(changed or 1), defaults
            )

            4 -> clientScreen(
                first as NavController, second as ClientViewModel?,
                composer, updateChangedFlags(changed or 1), defaults
            )

            5 -> createAccountScreen(
                first as NavController, second as CreateAccountViewModel?,
                composer, updateChangedFlags(changed or 1), defaults
            )

            6 -> selectItemScreen(
                first as NavController, second as SelectItemViewModel?,
                composer, updateChangedFlags(changed or 1), defaults
            )

            // Both arguments are callbacks here. The first must be a non-null no-argument
            // function, while the second may be null.
            7 -> InvoiceScreenContent(
                first as () -> Unit, second as (() -> Unit)?,
                composer, updateChangedFlags(changed or 1), defaults
            )

            8 -> bindNavHost(
                first as NavController, second as SubscriptionViewModel?,
                composer, updateChangedFlags(changed or 1), defaults
            )

            9 -> subscriptionNavHost(
                first as NavController, second as NavHostViewModel?,
                composer, updateChangedFlags(changed or 1), defaults
            )

            // Branches 10 and 11 take a nullable modifier first and a nullable DTO second, so
            // either may be null.
            10 -> attachmentItem(
                first as ModifierChain?, second as AttachmentDto?,
                composer, updateChangedFlags(changed or 1), defaults
            )

            11 -> businessInfoItem(
                first as ModifierChain?, second as BusinessInfoDto?,
                composer, updateChangedFlags(changed or 1), defaults
            )

            // The order is reversed from branches 10 and 11: the DTO comes first and the modifier
            // second, so swapping them throws at the casts.
            12 -> paymentInfoItem(
                first as PaymentInfoDto?, second as ModifierChain?,
                composer, updateChangedFlags(changed or 1), defaults
            )

            13 -> signatureScreen(
                first as NavController, second as ExpenseUiViewModel?,
                composer, updateChangedFlags(changed or 1), defaults
            )

            // This is the only branch whose second argument is cast non-null, so a null String
            // throws here.
            14 -> c_2.m(
                first as ModifierChain?, second as String,
                composer, updateChangedFlags(changed or 1), defaults
            )

            else -> clientSelectionRoute(
                first as NavController, second as StateHolder?,
                composer, updateChangedFlags(changed or 1), defaults
            )
        }
    }
}
