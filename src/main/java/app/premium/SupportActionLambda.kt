/*
 * Builds the continue button handler. When packages exist, it sends the selected one to the view
 * model as a purchase event. When there are none, it writes a support e-mail whose subject holds
 * the app name, version and support label, then logs a help center event.
 */
package app.premium

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsEvent
import app.helpers2.AppHelpers
import app.support.SupportEmail
import app.diagnostics.AppState
import app.remoteconfig.SubscriptionPackage
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// Buys the selected package, or opens a support e-mail when there are no packages.
internal fun continueAction(
    subPackages: List<SubscriptionPackage>,
    context: Context,
    selectedItem: MutableState<SubscriptionPackage?>,
    viewModel: SubscriptionViewModel,
    localActivity: Activity,
): () -> Unit = {
    if (subPackages.isNotEmpty()) {
        val value = selectedItem.value
        // With no package selected yet, the tap does nothing.
        if (value != null) {
            viewModel.onAction(ShowPurchaseEvent(value, localActivity))
        }
    } else {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 128)
        val appName = context.getString(R.string.app_name)
        // versionName can be null, and the subject template then writes it as the text null.
        val versionName = packageInfo.versionName
        val support = context.getString(R.string.support)
        AppHelpers.sendSupportEmail(
            context,
            "[Android] $appName $versionName - $support",
            SupportEmail.body(context),
        )
        AppState.logEvent(AnalyticsEvent("help_center", null))
    }
}
