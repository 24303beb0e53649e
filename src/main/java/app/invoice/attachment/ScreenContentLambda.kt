/*
 * Holds four untyped captured arguments, the changed flags and a branch index, and on invoke calls
 * the composable that `$h` picks with the current composer. Whatever their names, the four fields
 * hold different kinds of values per branch: navigation controllers, sheet states, strings, DTOs,
 * view models or callbacks. Each branch casts them in order to that composable's parameter types.
 * So whoever builds the object must pair `$h` with matching arguments, and a mismatch fails only
 * when invoke runs. Every branch passes the stored `$changed` with bit 0x1 set and ignores
 * invoke's own `$changed`. Any `$h` outside 0..14 reaches BackupContent.
 */
package app.invoice.attachment

import app.business.BusinessInfoContent
import app.business.BusinessInfoState
import app.business.BusinessInfoViewModel
import app.client.ClientViewModel
import app.client.SelectClientState
import app.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.compose.ui.ModifierChain
import app.drive.backup.BackupViewModel
import app.drive.backup.RestoreState
import app.estimate.ui.EstimateDetailHeader
import app.estimate.ui.ItemListSection
import app.helpers.AttachmentContent
import app.helpers.ClientInvoicesContent
import app.invoice.payment.InvoicePaymentSheet
import app.invoice.ui2.ConfirmSheet
import app.invoice.ui2.InvoiceActionBar
import app.invoice.ui2.InvoiceDetailHeader
import app.iteminvoice.ItemInvoicesState
import app.iteminvoice.ItemInvoicesViewModel
import app.material.SheetState
import app.nav.graph.NavController
import app.payment.PaymentInfoState
import app.payment.PaymentInfoViewModel
import app.payment.ui.PaymentInfoContent
import app.payments.PaymentsViewModel
import app.payments.ui.PaymentsContent
import app.share.ViewModelShare
import app.sheets.PartialPaymentSheet
import app.sheets.SelectClientSheet
import app.ui.helpers.BackupContent
import client.invoice.ClientInvoicesState
import client.invoice.ClientInvoicesViewModel
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.item.ItemDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

// Re-invokes the composable picked by `$h` with the four captured arguments.
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda(val `$contentLambda0`: Any, val `$paddingValues1`: Any, val `$viewModel2`: Any, val `$state3`: Any, val `$changed`: Int, val `$h`: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(`$composer`: Composer, `$changed`: Int) { when (`$h`) {
        0 -> {
            AttachmentContent(`$contentLambda0` as NavController, `$paddingValues1` as AttachmentDto?, `$viewModel2` as AttachmentViewModel, `$state3` as AttachmentState, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        1 -> {
            // Because of erasure, the cast to a function type checks only that the value is a
            // function of that arity. A callback with the wrong parameter type gets past this line
            // and fails only when SelectClientSheet calls it.
            SelectClientSheet(`$contentLambda0` as ClientViewModel, `$paddingValues1` as SelectClientState, `$viewModel2` as Function0<Unit>, `$state3` as Function1<Any?, Unit>, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        2 -> {
            BusinessInfoContent(`$contentLambda0` as NavController, `$paddingValues1` as BusinessInfoDto?, `$viewModel2` as BusinessInfoViewModel, `$state3` as BusinessInfoState, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        3 -> {
            ClientInvoicesContent(`$contentLambda0` as NavController, `$paddingValues1` as ClientInvoicesState, `$viewModel2` as ClientInvoicesViewModel, `$state3` as ClientDto?, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        4 -> {
            // ConfirmSheet takes a sheet state and a String, then two no-argument callbacks whose
            // order follows the constructor arguments.
            ConfirmSheet(`$contentLambda0` as SheetState, `$paddingValues1` as String, `$viewModel2` as Function0<Unit>, `$state3` as Function0<Unit>, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        5 -> {
            EstimateDetailHeader(`$contentLambda0` as NavController, `$paddingValues1` as EstimateDto?, `$viewModel2` as ViewModelShare, `$state3` as Function0<Unit>, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        6 -> {
            // Only the Function3 arity is checked here; the three argument types the sheet passes
            // go unchecked until the callback runs.
            InvoicePaymentSheet(`$contentLambda0` as SheetState, `$paddingValues1` as InvoiceDto?, `$viewModel2` as Function0<Unit>, `$state3` as Function3<Any?, Any?, Any?, Unit>, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        7 -> {
            InvoiceDetailHeader(`$contentLambda0` as NavController, `$paddingValues1` as InvoiceDto?, `$viewModel2` as ViewModelShare, `$state3` as Function0<Unit>, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        8 -> {
            // All four arguments have the same type, so swapping them at construction gives no
            // cast error and only changes which action each slot of the bar triggers.
            InvoiceActionBar(`$contentLambda0` as Function0<Unit>, `$paddingValues1` as Function0<Unit>, `$viewModel2` as Function0<Unit>, `$state3` as Function0<Unit>, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        9 -> {
            // The casts run before the call, so a wrong argument type throws here rather than
            // inside d_2.g.
            d_2.g(`$contentLambda0` as NavController, `$paddingValues1` as ItemInvoicesState, `$viewModel2` as ItemInvoicesViewModel, `$state3` as ItemDto?, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        10 -> {
            ItemListSection(`$contentLambda0` as ModifierChain, `$paddingValues1` as List<Any?>, `$viewModel2` as Function0<Unit>, `$state3` as Function2<Any?, Any?, Unit>, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        11 -> {
            // The two strings and the two string callbacks share types pairwise, so passing them
            // in the wrong order is not caught by any cast.
            e_2.b(`$contentLambda0` as String, `$paddingValues1` as String, `$viewModel2` as Function1<String, Unit>, `$state3` as Function1<String, Unit>, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        12 -> {
            // Unlike most branches, the first argument is the payment DTO, followed by a
            // one-argument callback, a no-argument callback and another one-argument callback.
            PartialPaymentSheet(`$contentLambda0` as PartialPaymentDto?, `$paddingValues1` as Function1<PartialPaymentDto, Unit>, `$viewModel2` as Function0<Unit>, `$state3` as Function1<PartialPaymentDto, Unit>, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        13 -> {
            PaymentInfoContent(`$contentLambda0` as NavController, `$paddingValues1` as PaymentInfoDto?, `$viewModel2` as PaymentInfoViewModel, `$state3` as PaymentInfoState, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        14 -> {
            // The cast confirms only that the value is a List; the element type is not checked,
            // and a wrong element fails only when PaymentsContent reads it.
            PaymentsContent(`$contentLambda0` as NavController, `$paddingValues1` as PaymentsDto?, `$viewModel2` as PaymentsViewModel, `$state3` as List<PartialPaymentDto>, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
        else -> {
            // Catch-all branch: any unlisted `$h` must be built with a controller, a
            // BackupViewModel, a ViewModelShare and a RestoreState, in that order.
            BackupContent(`$contentLambda0` as NavController, `$paddingValues1` as BackupViewModel, `$viewModel2` as ViewModelShare, `$state3` as RestoreState, `$composer`, updateChangedFlags(this.`$changed` or 0x1))
            return
        }
    } }
}
