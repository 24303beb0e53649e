/*
 * Builds a no-argument click handler that, by an integer selector fixed at construction, either
 * routes to the subscription screen or hands a send, print or estimate request to a view model.
 * Each branch first casts the shared view model to the type it needs, then checks the Boolean
 * flag. When the flag is true, the branch serializes a SubscriptionArg into the route query. When
 * it is false, it builds an action that carries the context, the capture controller and the two
 * size values. The branches differ only in the screen label, the view model type and the action
 * class.
 */
package app.invoice.actions

import android.content.Context
import android.net.Uri
import app.ui.state.BaseViewModel
import app.estimate.DialogRequestEvent
import app.estimate.EstimateViewModel as EstimateDetailViewModel
import app.logging.Analytics
import A.c_2.m as beforeNavigate
import app.premium.SubscriptionArg
import i2.l
import Pb.b
import Pb.d

// actionType 0: send invoice, 1: print invoice, otherwise: print estimate
class InvoiceActionLambda(
    private val isSubscribed: Boolean,
    private val navController: i2.y_2,
    private val viewModel: BaseViewModel<*, *, *>,
    private val context: Context,
    private val captureController: H9.b_2,
    private val quantity: Int,
    private val amount: Float,
    private val actionType: Int
): () -> Unit {
    override fun invoke() {
        when (actionType) {
            0 -> {
                // The cast throws ClassCastException if selector 0 is paired with another view
                // model type; on success it smart-casts viewModel, so the handleAction call below
                // resolves against InvoiceViewModel.
                viewModel as InvoiceViewModel
                if (isSubscribed) {
                    val arg = SubscriptionArg(
                        source = "Sub",
                        screen = "send",
                        isFromTop = false
                    )
                    // Uri.encode percent-escapes the serialized argument, so characters such as
                    // '&', '=' or spaces cannot break the query string after parametersArg=.
                    val route = "subscription_screen?parametersArg=" +
                        Uri.encode(Pb.c_2.d.b(SubscriptionArg.serializer(), arg))
                    Analytics.logDebug("key.connect.car.remote.app.navigation.DataPassNavigation")
                    beforeNavigate()
                    navController.l(route, null)
                } else {
                    // quantity travels as width and amount as height; amount.toInt() truncates
                    // toward zero, so 12.9f becomes 12 and -0.5f becomes 0.
                    viewModel.handleAction(
                        SendInvoiceAction(
                            context = context,
                            repository = captureController,
                            navController = navController,
                            width = quantity,
                            height = amount.toInt()
                        )
                    )
                }
            }

            1 -> {
                viewModel as InvoiceViewModel
                if (isSubscribed) {
                    val arg = SubscriptionArg(
                        source = "Sub",
                        screen = "print",
                        isFromTop = false
                    )
                    val route = "subscription_screen?parametersArg=" +
                        Uri.encode(Pb.c_2.d.b(SubscriptionArg.serializer(), arg))
                    Analytics.logDebug("key.connect.car.remote.app.navigation.DataPassNavigation")
                    beforeNavigate()
                    navController.l(route, null)
                } else {
                    viewModel.handleAction(
                        PrintInvoiceAction(
                            context = context,
                            repository = captureController,
                            width = quantity,
                            height = amount.toInt()
                        )
                    )
                }
            }

            else -> {
                // Any selector other than 0 or 1 lands here, so an InvoiceViewModel passed with
                // such a selector fails this cast at run time.
                viewModel as EstimateDetailViewModel
                if (isSubscribed) {
                    val arg = SubscriptionArg(
                        source = "Sub",
                        screen = "print",
                        isFromTop = false
                    )
                    val route = "subscription_screen?parametersArg=" +
                        Uri.encode(Pb.c_2.d.b(SubscriptionArg.serializer(), arg))
                    Analytics.logDebug("key.connect.car.remote.app.navigation.DataPassNavigation")
                    beforeNavigate()
                    navController.l(route, null)
                } else {
                    viewModel.handleAction(
                        DialogRequestEvent(
                            context = context,
                            repository = captureController,
                            width = quantity,
                            height = amount.toInt()
                        )
                    )
                }
            }
        }
    }
}
