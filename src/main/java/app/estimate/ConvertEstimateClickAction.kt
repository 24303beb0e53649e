package app.estimate

import android.net.Uri
import app.premium.SubscriptionArg

/**
 * When fromSubscription is set, opens the subscription screen tagged "convert_estimate"; otherwise
 * it only asks the view model to navigate up.
 */
class ConvertEstimateClickAction(
    private val fromSubscription: Boolean,
    private val navController: i2.y_2,
    private val viewModel: EstimateViewModel
) : Function0<Unit> {
    override fun invoke() {
        if (fromSubscription) {
            val arg = SubscriptionArg("Sub", "convert_estimate", false)
            val route = "subscription_screen?parametersArg=" +
                Uri.encode(Pb.c_2.d.b(SubscriptionArg.serializer(), arg))
            Ke.a_2.a.F("key.connect.car.remote.app.navigation.DataPassNavigation")
            A.c_2.m()
            navController.l(route, null)
        } else {
            viewModel.handleAction(NavigateUpAction(navController))
        }
    }
}
