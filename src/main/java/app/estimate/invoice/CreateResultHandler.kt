/*
 * Reacts to a successful estimate or invoice creation: it navigates to the new record's info
 * screen, reloads preferences and logs a SUCCESS tracking event. The value from collectFlow must
 * be the new record's Long id. The id is put into a default DTO, which is serialised into a route
 * argument, and is recorded in the event alongside the title, payment status, time and pendingJobs
 * count. Navigation happens only when a navigator was given, while the reload and the event happen
 * either way.
 */
package app.estimate.invoice

import android.net.Uri
import app.analytics.Analytics
import app.bridge.TaggedWrapper
import app.diagnostics.AppState
import app.analytics.json.JsonMapper as JsonMapConverter
import app.analytics.AnalyticsEvent as TrackingEvent
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.tracking.InvoiceTrackingDto
import co.garrebex.base.data.local.dto.tracking.ResponseStatus
import i2.l
import i2.n
import i2.y_2
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.Json

// Variant 0 handles a created estimate, any other variant a created invoice.
class CreateResultHandler(
    val navigator: y_2?,
    val viewModel: NewInvoiceViewModel,
    val documentId: String?,
    val paymentsRef: Ref.ObjectRef<PaymentsDto>,
    val variant: Int
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // The cast throws ClassCastException for a null or non-Long value, and then nothing below
        // runs.
        val id = result as Long
        when (variant) {
            0 -> {
                // n is called before the route is built and passed to l. Both calls are skipped
                // when navigator is null.
                navigator?.n()

                navigator?.let { nav ->
                    val s = EstimateDto.init().copy(id)
                    // Uri.encode percent-escapes the JSON so braces, quotes and colons survive as
                    // one query value. For example, { becomes %7B.
                    val route = "estimate_info?parametersArg=" + Uri.encode(Json.encodeToString(EstimateDto.serializer(), s))
                    Analytics.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                    TaggedWrapper.logDebug()
                    nav.l(route, null)
                }

                // The preference reload is handed to launchCollection on every success, with or
                // without a navigator.
                viewModel.launchCollection { viewModel.loadPreferencesEffect() }

                val status = ResponseStatus.SUCCESS.value
                val paymentStatus = paymentsRef.element.status
                val now0 = System.currentTimeMillis()
                val mainDispatcherCount = viewModel.pendingJobs

                // The title from the create jobs arrives as documentId and is stored as the code,
                // while the new id goes into estimate_id.
                val trackingDto = InvoiceTrackingDto(
                    response_status = status,
                    estimate_id = id,
                    estimate_code = documentId,
                    payment_status = paymentStatus,
                    created_time = now0,
                    session = mainDispatcherCount,
                    app_version_number = "1.0.3"
                )

                val jsonStr0 = Json.encodeToString(InvoiceTrackingDto.serializer(), trackingDto)
                AppState.logEvent(TrackingEvent("create_estimate_result", JsonMapConverter.toMap(Json.parseToJsonElement(jsonStr0))
                    .toMutableMap()
                    .toMutableMap()))
            }
            else -> {
                // Same steps as the estimate branch, using the invoice route and DTO, the
                // invoice_id and invoice_code fields, and the create_invoice_result event.
                navigator?.n()

                navigator?.let { nav ->
                    val s = InvoiceDto.init().copy(id)
                    val route = "invoice_info?parametersArg=" + Uri.encode(Json.encodeToString(InvoiceDto.serializer(), s))
                    Analytics.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                    TaggedWrapper.logDebug()
                    nav.l(route, null)
                }

                viewModel.launchCollection { viewModel.loadPreferencesEffect() }

                val status = ResponseStatus.SUCCESS.value
                val paymentStatus = paymentsRef.element.status
                val now0 = System.currentTimeMillis()
                val mainDispatcherCount = viewModel.pendingJobs

                val trackingDto = InvoiceTrackingDto(
                    response_status = status,
                    invoice_id = id,
                    invoice_code = documentId,
                    payment_status = paymentStatus,
                    created_time = now0,
                    session = mainDispatcherCount,
                    app_version_number = "1.0.3"
                )

                val jsonStr0 = Json.encodeToString(InvoiceTrackingDto.serializer(), trackingDto)
                AppState.logEvent(TrackingEvent("create_invoice_result", JsonMapConverter.toMap(Json.parseToJsonElement(jsonStr0))
                    .toMutableMap()
                    .toMutableMap()))
            }
        }
    }
}
