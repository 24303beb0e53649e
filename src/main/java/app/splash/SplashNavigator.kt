/*
 * Picks the first screen after the splash, once the state allows navigation. The intro screen
 * comes first, then the subscription screen for non-premium users, then home. Each route clears
 * the whole back stack, so Back cannot return to the splash.
 */
package app.splash

import kotlinx.coroutines.delay

import kotlinx.serialization.json.Json

import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.navOptions

import app.core.PremiumState
import app.premium.SubscriptionArg

import android.net.Uri
import timber.log.Timber

suspend fun SplashNavigator(
    uiState: State<SplashState>,
    navController: NavController,
    sessionState: State<PremiumState>
) {
    val splashState = uiState.value
    // The call does nothing until shouldNavigate is true, so the caller must run it again when the
    // state changes.
    if (!splashState.shouldNavigate) return
    delay(1000)
    // The state is read again after the one-second delay, so a showIntro change made during the
    // wait is used.
    val state = uiState.value
    if (state.showIntro) {
        navController.navigate("intro_screen") { popUpTo(0) { inclusive = true } }
    } else if (!sessionState.value.isPremium) {
        val subscriptionArg = SubscriptionArg(
            "Intro",
            "launch_app",
            false
        )
        val options = navOptions { popUpTo(0) { inclusive = true } }
        // The JSON argument is URL-encoded because its quotes and braces would otherwise break the
        // route's query string.
        val route = "intro_subscription_screen?parametersArg=" +
            Uri.encode(Json.encodeToString(SubscriptionArg.serializer(), subscriptionArg))
        Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
        navController.navigate(route, options)
    } else {
        navController.navigate("home_screen") { popUpTo(0) { inclusive = true } }
    }
}
