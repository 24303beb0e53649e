/*
 * Opens either the business-info or the payment-info screen, passing the matching DTO from a
 * SettingState as a URL-encoded JSON query argument. Each instance is built with a fixed index and
 * serves as a no-argument click callback. On invoke it serializes the DTO, records an analytics
 * event, logs, then navigates.
 */
package app.auth.ui

import android.net.Uri
import android.support.v4.media.session.b_2
import androidx.navigation.NavController
import app.analytics.Analytics
import app.bridge.TaggedWrapper
import routes.RouteUtils
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import kotlinx.serialization.json.Json

class BusinessPaymentNavAction(
    private val navController: NavController,
    private val viewState: SettingState,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Index 0 selects business info; every other value, such as 1 or -3, takes the
        // payment-info branch.
        when (index) {
            0 -> {
                // The DTO is read from the viewState captured at construction, so a newer
                // SettingState is seen only by a newly built action. Uri.encode escapes JSON
                // characters such as quotes and braces so the value fits after parametersArg=.
                val route = RouteUtils.buildRoute(
                    "business_info?parametersArg=",
                    Uri.encode(
                        Json.encodeToString(
                            b_2.L(BusinessInfoDto.serializer()),
                            viewState.businessInfo,
                        ),
                    ),
                )
                Analytics.track("key.connect.car.remote.app.navigation.DataPassNavigation")
                TaggedWrapper.logDebug()
                navController.navigate(route, null)
            }
            else -> {
                val route = RouteUtils.buildRoute(
                    "payment_info?parametersArg=",
                    Uri.encode(
                        Json.encodeToString(
                            b_2.L(PaymentInfoDto.serializer()),
                            viewState.paymentInfo,
                        ),
                    ),
                )
                Analytics.track("key.connect.car.remote.app.navigation.DataPassNavigation")
                TaggedWrapper.logDebug()
                navController.navigate(route, null)
            }
        }
    }
}
