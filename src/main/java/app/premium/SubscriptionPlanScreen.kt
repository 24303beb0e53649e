/*
 * The subscription plan screen reads the premium flag from the billing manager's stateView and
 * draws ScreenContent kind 9 first. It then shows either the premium label or the upgrade text and
 * button. The button opens subscription_screen with a SubscriptionArg serialized to JSON.
 */
package app.premium

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.compose.runtime.currentComposer
import app.account.ScreenContent
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.serialization.json.Json

// Route subscription_plan's body (ComposableRouteDispatcher 6, through screens.DialogRoute): the plan the user is
// on (settings' title "Subscription plan"): premium, or free with the way to the paywall.
@Composable
fun SubscriptionPlanScreen(navController: NavHostController, viewModel: SubscriptionViewModel = hiltViewModel()) {
    val store = viewModel.cynezaManager.stateView.collectAsState()
    Column(Modifier.padding(16.dp)) {
        ScreenContent(navController, 9).invoke(currentComposer, 0)
        if (store.value.isPremium) {
            Text(stringResource(R.string.premium))
        } else {
            Text(stringResource(R.string.unlock_all_features_no_ads))
            Button({
                // fromResumeApp true makes canNavigateBack true, so closing the paywall returns to
                // this screen rather than home.
                val arg = SubscriptionArg("Sub", "subscription_plan", true)
                // Uri.encode keeps the JSON's braces, quotes, colons and commas inside one query
                // value, so the route parses and the paywall can decode the argument.
                navController.navigate("subscription_screen?parametersArg=" + Uri.encode(Json.encodeToString(SubscriptionArg.serializer(), arg)))
            }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.upgrade_now)) }
        }
    }
}
