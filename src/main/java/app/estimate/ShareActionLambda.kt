/*
 * Handles share clicks for both estimates and invoices, chosen by mode. Mode 0 treats the view
 * model as EstimateViewModel and the document as EstimateDto. Every other mode uses
 * InvoiceViewModel and InvoiceDto. When fromSubscription is true, either branch builds the same
 * subscription_screen route, with a SubscriptionArg for share serialized by Pb.c_2.d.b and
 * URL-encoded, and hands it to navController.l. Otherwise it sends the matching event with
 * context, captureController, the document, width and the height truncated to Int.
 */
package app.estimate

import android.content.Context
import android.net.Uri
import Pb.b
import Pb.d
import i2.l
import app.invoice.actions.InvoiceViewModel
import app.invoice.actions.ShareInvoiceAction
import app.premium.SubscriptionArg
import i2.l
import Pb.b
import Pb.d
import app.ui.state.BaseViewModel
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

/** Share click: opens the subscription screen when locked, otherwise shares the estimate ([mode] 0) or invoice. */
class ShareActionLambda(
    private val fromSubscription: Boolean,
    private val navController: i2.y_2,
    private val viewModel: BaseViewModel<*, *, *>,
    private val context: Context,
    private val captureController: H9.b_2,
    private val document: Any?,
    private val width: Int,
    private val height: Float,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                // This cast comes before the fromSubscription check, so a view model of the wrong
                // type throws even when only navigation would run.
                val estimateViewModel = viewModel as EstimateViewModel
                if (fromSubscription) {
                    val arg = SubscriptionArg("Sub", "share", false)
                    val route = "subscription_screen?parametersArg=" +
                        Uri.encode(Pb.c_2.d.b(SubscriptionArg.serializer(), arg))
                    Ke.a_2.a.F("key.connect.car.remote.app.navigation.DataPassNavigation")
                    A.c_2.m()
                    navController.l(route, null)
                } else {
                    // toInt() truncates toward zero. For example, 812.9f becomes 812.
                    val heightValue = height.toInt()
                    // The document cast is nullable, so a null estimate is still sent with the
                    // event.
                    estimateViewModel.handleAction(
                        EstimateEditEvent(context, captureController, document as EstimateDto?, width, heightValue)
                    )
                }
            }
            else -> {
                // The same early cast applies here: a non-invoice view model throws before either
                // path runs.
                val invoiceViewModel = viewModel as InvoiceViewModel
                if (fromSubscription) {
                    val arg = SubscriptionArg("Sub", "share", false)
                    val route = "subscription_screen?parametersArg=" +
                        Uri.encode(Pb.c_2.d.b(SubscriptionArg.serializer(), arg))
                    Ke.a_2.a.F("key.connect.car.remote.app.navigation.DataPassNavigation")
                    A.c_2.m()
                    navController.l(route, null)
                } else {
                    val heightValue = height.toInt()
                    // A null invoice also passes through, because the cast to InvoiceDto? accepts
                    // null.
                    invoiceViewModel.handleAction(
                        ShareInvoiceAction(context, captureController, document as InvoiceDto?, width, heightValue)
                    )
                }
            }
        }
    }
}
