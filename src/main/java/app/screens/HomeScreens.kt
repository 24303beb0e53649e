package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import android.net.Uri
import app.account.AccountTitleBar
import app.diagnostics.ScreenConfigLambda
import app.main.MainViewModel
import app.onboarding.IntroState
import app.onboarding.IntroViewModel
import app.premium.SubscriptionArg
import app.premium.SubscriptionMode
import app.premium.SubscriptionViewModel
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.serialization.json.Json
import navigation.RouteEffectLambda

// The paywalls, the onboarding and the subscription plan (see Screens.kt for the pattern).

// The paywall after the intro: the intro packages; RouteEffectLambda 24 also logs intro_subscription_show.
@Composable
fun IntroSubscriptionScreen(navController: NavHostController, entry: NavBackStackEntry) {
    LogScreen(RouteEffectLambda(24))
    com.bumptech.glide.u(mode = SubscriptionMode.INTRO, source = entry.parameters(SubscriptionArg.serializer()), navController = navController)
}

@Composable
fun SubscriptionScreen(navController: NavHostController, entry: NavBackStackEntry) {
    LogScreen(RouteEffectLambda(25))
    com.bumptech.glide.u(source = entry.parameters(SubscriptionArg.serializer()), navController = navController)
}

// The plan the user is on (settings' title "Subscription plan"): premium, or free with the way to the paywall.
@Composable
fun SubscriptionPlanScreen(navController: NavHostController, viewModel: SubscriptionViewModel = hiltViewModel()) {
    LogScreen(RouteEffectLambda(10))
    val store = viewModel.cynezaManager.stateView.collectAsState()
    Column(Modifier.padding(16.dp)) {
        AccountTitleBar(navController, R.string.subscription_plan)
        if (store.value.isPremium) {
            Text(stringResource(R.string.premium))
        } else {
            Text(stringResource(R.string.unlock_all_features_no_ads))
            Button({
                val arg = SubscriptionArg("Sub", "subscription_plan", true)
                navController.navigate("subscription_screen?parametersArg=" + Uri.encode(Json.encodeToString(SubscriptionArg.serializer(), arg)))
            }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.upgrade_now)) }
        }
    }
}

// The first-run pages (the intro's body), logged as ONBOARDING.
@Composable
fun OnboardingScreen(navController: NavHostController, viewModel: IntroViewModel = hiltViewModel(), mainViewModel: MainViewModel = hiltViewModel()) {
    LogScreen(ScreenConfigLambda(29))
    val state = viewModel.viewState.collectAsState()
    val store = mainViewModel.uiState.collectAsState()
    app.onboarding.screen.IntroScreen(navController, store.value.isPremium, state.value as IntroState, currentComposer, 0)
}
