/*
 * Returns a closure that captures its four arguments; each qualifying event builds a fresh
 * SubscriptionArg and route string before navigating.
 */
package app.ui.state

import android.net.Uri
import app.compose.runtime.State
import app.nav.graph.NavController
import app.premium.SubscriptionArg
import billing.PremiumStatus
import event.ScreenEvent
import json.JsonCodec
import logging.Logger
import tracking.Tracker
import util.Strings

/**
 * Builds the screen event handler.
 * - Every event calls onEvent()
 * - If not premium and showSubscription is set: also navigates to "subscription_screen" with parametersArg
 */
fun SubscriptionClickHandler(
    onEvent: () -> Unit,
    isPremiumState: State<PremiumStatus>,
    showSubscription: Boolean,
    navController: NavController,
    ): (ScreenEvent) -> Unit {
    return { event: ScreenEvent ->
        if (event is ScreenEvent) {
            onEvent()
            // The premium flag is read when the event arrives, so a status change made after the
            // handler was built takes effect on the next event.
            if (!(isPremiumState.value as PremiumStatus).isPremium
                && showSubscription
            ) {
                // The argument values are constants, so every navigation carries the same encoded
                // parameters.
                val arg =
                    SubscriptionArg(
                        img = "Sub",
                        source = "launch_app",
                        allowDataPass = true,
                    )
                // Serializing to JSON and then URI-encoding turns braces, quotes and commas into
                // percent-escaped text that fits in the parametersArg query value.
                val encoded =
                    Uri.encode(JsonCodec.Default.encode(SubscriptionArg.serializer(), arg))
                val route = Strings.concat("subscription_screen?parametersArg=", encoded)
                Logger.Default.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                Tracker.track()
                navController.navigate(route, null)
            }
        }
    }
}
