/*
 * Runs one of three actions when invoked, chosen by id, with payload cast to what that action
 * needs. Id 0 sends a support email and records a help_center analytics event, id 1 forwards flag
 * to a SplashViewModel as a SplashEvent, and any other id navigates with a NavController. The flag
 * picks the variant within each action: the premium or plain support subject, the splash event's
 * value, or the home screen versus the intro subscription screen.
 */
package app.auth.ui

import android.content.Context
import android.content.pm.PackageInfo
import android.net.Uri
import androidx.navigation.NavController
import androidx.navigation.navOptions
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.serialization.json.Json
import app.splash.SplashEvent
import app.premium.SubscriptionArg
import app.helpers2.AppHelpers
import app.splash.SplashViewModel
import app.diagnostics.AppState
import app.analytics.AnalyticsEvent
import app.support.SupportEmail
import timber.log.Timber

class NavigationActionRunner(
    val payload: Any,
    val flag: Boolean,
    val id: Int
) : () -> Unit {

    /**
     * Shortcut for the navigation action: id 2 falls to the else branch, with the controller as
     * payload.
     */
    constructor(flag: Boolean, navController: NavController) : this(navController, flag, 2)

    override fun invoke() {
        when (id) {
            0 -> {
                // A payload of the wrong type for the id fails here with a ClassCastException.
                val context = payload as Context
                val pkgInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 128)
                val subject = if (flag) context.getString(invoice.maker.estimate.bill.simple.square.quickbooks.R.string.premium_support) else context.getString(invoice.maker.estimate.bill.simple.square.quickbooks.R.string.support)
                // With a version name of 1.4, the subject reads "[Android] <app name> 1.4 -
                // <support text>".
                AppHelpers.sendEmail(context, "[Android] ${context.getString(invoice.maker.estimate.bill.simple.square.quickbooks.R.string.app_name)} ${pkgInfo.versionName} - $subject", SupportEmail.body(context))
                AppState.track(AnalyticsEvent("help_center", null))
            }

            1 -> {
                val params = SplashEvent(flag)
                (payload as SplashViewModel).onEvent(params)
            }

            else -> {
                val navController = payload as NavController
                if (flag) {
                    navController.navigate("home_screen", navOptions { popUpTo(0) { inclusive = true } })
                } else {
                    val args = SubscriptionArg("Intro", "Intro", false)
                    val options = navOptions { popUpTo(0) { inclusive = true } }
                    // Arguments travel as URL-encoded JSON in the route
                    val route = "intro_subscription_screen?parametersArg=" + Uri.encode(Json.encodeToString(SubscriptionArg.serializer(), args))
                    // Timber.tag sets a one-time tag that the next log call consumes, so it has to
                    // come right before logNavigation.
                    TAG.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                    TAG.logNavigation()
                    navController.navigate(route, options)
                }
            }
        }
    }
}

/** The navigation log: Timber, under the name this file gives it. */
internal typealias TAG = Timber

/**
 * Logs "navigate" at debug level under the one-time tag set just before it in invoke.
 */
private fun Timber.Forest.logNavigation() = d("navigate")
