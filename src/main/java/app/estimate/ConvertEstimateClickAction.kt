/*
 * Handles the convert click. When fromSubscription is true, it builds a subscription_screen route
 * for the convert_estimate source and hands it to navController.l. Otherwise it sends a
 * NavigateUpAction to the view model.
 */
package app.estimate

import android.net.Uri
import app.premium.SubscriptionArg
import i2.l
import kotlinx.serialization.json.Json
import timber.log.Timber

class ConvertEstimateClickAction(
    private val fromSubscription: Boolean,
    private val navController: i2.y_2,
    private val viewModel: EstimateViewModel
) : Function0<Unit> {
    override fun invoke() {
        if (fromSubscription) {
            val arg = SubscriptionArg("Sub", "convert_estimate", false)
            // The SubscriptionArg is turned into JSON and then URL-encoded, so its quotes, braces
            // and colons stay inside one query value.
            val route = "subscription_screen?parametersArg=" +
                Uri.encode(Json.encodeToString(SubscriptionArg.serializer(), arg))
            Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
            navController.l(route, null)
        } else {
            viewModel.handleAction(NavigateUpAction(navController))
        }
    }
}
