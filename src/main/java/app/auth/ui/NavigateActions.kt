/*
 * Maps a fixed integer index to one navigation step, so a screen can hand out
 * NavigateActions(navController, n) as a click callback. Indices that carry an argument build a
 * route whose parametersArg value is URL-encoded JSON, record an analytics event, log, then
 * navigate. Plain indices navigate straight to a route name. Index 17 and any index outside 0..23
 * pop the back stack.
 */
package app.auth.ui

import android.net.Uri
import androidx.navigation.NavController
import app.analytics.Analytics
import app.bridge.TaggedWrapper
import app.estimate.invoice.NewInvoiceArg
import app.premium.SubscriptionArg
import routes.RouteUtils
import kotlinx.serialization.json.Json

class NavigateActions(
    private val navController: NavController,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        when (index) {
            // The subscription entries (0, 10, 15, 19, 23) differ only in the second
            // SubscriptionArg value, which names the entry point. For example, 15 serializes
            // SubscriptionArg("Sub", "expense_icon", false) to JSON, escapes it with Uri.encode
            // and joins it to subscription_screen?parametersArg= through RouteUtils.buildRoute.
            0 -> {
                val arg = SubscriptionArg("Sub", "setting_banner", false)
                val route = RouteUtils.buildRoute(
                    "subscription_screen?parametersArg=",
                    Uri.encode(Json.encodeToString(SubscriptionArg.serializer(), arg)),
                )
                // Analytics and logging run before navigate, so they happen even if navigation
                // then fails. Every argument-carrying branch uses the same event name.
                Analytics.track("key.connect.car.remote.app.navigation.DataPassNavigation")
                TaggedWrapper.logDebug()
                navController.navigate(route, null)
            }
            // Plain routes take no argument and skip the analytics and logging calls.
            1 -> navController.navigate("preview")
            2 -> navController.navigate("clients")
            3 -> navController.navigate("items")
            4 -> navController.navigate("region")
            5 -> navController.navigate("account")
            6 -> navController.navigate("restore")
            7 -> {
                // Indices 7 and 8 run identical code: a default NewInvoiceArg serialized into the
                // new_invoice route.
                val arg = NewInvoiceArg()
                val route = RouteUtils.buildRoute(
                    "new_invoice?parametersArg=",
                    Uri.encode(Json.encodeToString(NewInvoiceArg.serializer(), arg)),
                )
                Analytics.track("key.connect.car.remote.app.navigation.DataPassNavigation")
                TaggedWrapper.logDebug()
                navController.navigate(route, null)
            }
            8 -> {
                val arg = NewInvoiceArg()
                val route = RouteUtils.buildRoute(
                    "new_invoice?parametersArg=",
                    Uri.encode(Json.encodeToString(NewInvoiceArg.serializer(), arg)),
                )
                Analytics.track("key.connect.car.remote.app.navigation.DataPassNavigation")
                TaggedWrapper.logDebug()
                navController.navigate(route, null)
            }
            // Indices 9, 14, 18 and 22 all open setting_screen.
            9 -> navController.navigate("setting_screen")
            10 -> {
                val arg = SubscriptionArg("Sub", "estimate_icon", false)
                val route = RouteUtils.buildRoute(
                    "subscription_screen?parametersArg=",
                    Uri.encode(Json.encodeToString(SubscriptionArg.serializer(), arg)),
                )
                Analytics.track("key.connect.car.remote.app.navigation.DataPassNavigation")
                TaggedWrapper.logDebug()
                navController.navigate(route, null)
            }
            11 -> navController.navigate("search_estimate")
            12 -> navController.navigate("reset_password")
            13 -> navController.navigate("new_expense")
            14 -> navController.navigate("setting_screen")
            15 -> {
                val arg = SubscriptionArg("Sub", "expense_icon", false)
                val route = RouteUtils.buildRoute(
                    "subscription_screen?parametersArg=",
                    Uri.encode(Json.encodeToString(SubscriptionArg.serializer(), arg)),
                )
                Analytics.track("key.connect.car.remote.app.navigation.DataPassNavigation")
                TaggedWrapper.logDebug()
                navController.navigate(route, null)
            }
            16 -> navController.navigate("search_expense")
            // Index 17 pops explicitly, and the else branch also pops. An unexpected index such as
            // 24 or -1 therefore goes back instead of throwing.
            17 -> navController.popBackStack()
            18 -> navController.navigate("setting_screen")
            19 -> {
                val arg = SubscriptionArg("Sub", "invoice_icon", false)
                val route = RouteUtils.buildRoute(
                    "subscription_screen?parametersArg=",
                    Uri.encode(Json.encodeToString(SubscriptionArg.serializer(), arg)),
                )
                Analytics.track("key.connect.car.remote.app.navigation.DataPassNavigation")
                TaggedWrapper.logDebug()
                navController.navigate(route, null)
            }
            20 -> navController.navigate("search_invoice")
            21 -> navController.navigate("create_account")
            22 -> navController.navigate("setting_screen")
            23 -> {
                val arg = SubscriptionArg("Sub", "report_icon", false)
                val route = RouteUtils.buildRoute(
                    "subscription_screen?parametersArg=",
                    Uri.encode(Json.encodeToString(SubscriptionArg.serializer(), arg)),
                )
                Analytics.track("key.connect.car.remote.app.navigation.DataPassNavigation")
                TaggedWrapper.logDebug()
                navController.navigate(route, null)
            }
            else -> navController.popBackStack()
        }
    }
}
