/*
 * Builds the close handlers for the subscription and intro subscription screens; the intro handler
 * logs an analytics event first and then behaves like the plain one.
 */
package app.premium

import androidx.navigation.NavController
import app.analytics.AnalyticsEvent
import app.diagnostics.AppState

// Goes back when possible, otherwise opens the home screen.
internal fun closeSubscriptionAction(
    config: SubscriptionArg?,
    navController: NavController,
): () -> Unit = {
    if (config?.canNavigateBack != true) {
        // A null config counts the same as canNavigateBack being false, so home is opened.
        navController.navigate("home_screen") {
            popUpTo(0) { inclusive = true }
        }
    } else {
        navController.popBackStack()
    }
}

internal fun closeIntroSubscriptionAction(
    config: SubscriptionArg?,
    navController: NavController,
): () -> Unit = {
    AppState.logEvent(AnalyticsEvent("intro_subscription_close", null))
    if (config?.canNavigateBack != true) {
        navController.navigate("home_screen") {
            popUpTo(0) { inclusive = true }
        }
    } else {
        navController.popBackStack()
    }
}
