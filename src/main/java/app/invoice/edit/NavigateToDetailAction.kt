/*
 * Picks one of five detail screens from kind and serializes the matching EditInvoiceState field to
 * JSON. It records an analytics event and then navigates to the route with that JSON attached.
 */
package app.invoice.edit

import android.net.Uri
import androidx.navigation.NavController
import app.analytics.Analytics
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

// Opens a detail screen, passing the current value as JSON in the route's "parametersArg".
class NavigateToDetailAction(
    private val kind: Int,
    private val navController: NavController,
    private val viewState: EditInvoiceState,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 to 3 map to business info, payments, payment info and attachment. Any other
        // value, not only 4, goes to the signature screen.
        when (kind) {
            0 -> {
                // The nullable serializer lets a missing value encode as JSON null instead of
                // failing. Uri.encode escapes the JSON's quotes, braces and other reserved
                // characters so the text stays one query parameter value.
                val route = "business_info?parametersArg=" +
                    Uri.encode(Json.encodeToString(BusinessInfoDto.serializer().nullable, viewState.businessInfo))
                // In every branch the tag is set before track is called, and both run before
                // navigate, so the event is recorded before the screen changes.
                Analytics.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                Analytics.track()
                // Passing null for the options means navigation uses no extra NavOptions.
                navController.navigate(route, null)
            }
            1 -> {
                val route = "payments?parametersArg=" +
                    Uri.encode(Json.encodeToString(PaymentsDto.serializer().nullable, viewState.payments))
                Analytics.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                Analytics.track()
                navController.navigate(route, null)
            }
            2 -> {
                val route = "payment_info?parametersArg=" +
                    Uri.encode(Json.encodeToString(PaymentInfoDto.serializer().nullable, viewState.paymentInfo))
                Analytics.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                Analytics.track()
                navController.navigate(route, null)
            }
            3 -> {
                val route = "add_photo?parametersArg=" +
                    Uri.encode(Json.encodeToString(AttachmentDto.serializer().nullable, viewState.attachment))
                Analytics.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                Analytics.track()
                navController.navigate(route, null)
            }
            else -> {
                val route = "signature?parametersArg=" +
                    Uri.encode(Json.encodeToString(SignatureDto.serializer().nullable, viewState.signature))
                Analytics.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                Analytics.track()
                navController.navigate(route, null)
            }
        }
    }
}
