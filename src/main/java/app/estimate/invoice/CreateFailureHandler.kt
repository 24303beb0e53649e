/*
 * Logs a failed estimate or invoice creation as a tracking event. The create jobs pass in the
 * title, the shared payments ref and the view model. The chosen branch builds an
 * InvoiceTrackingDto with a FAIL status, the title as the code, the current payment status, the
 * current time and the view model's pendingJobs as the session. The DTO is serialised to JSON,
 * parsed back and converted to a map, and that map becomes the event's parameters.
 */
package app.estimate.invoice

import app.analytics.Analytics
import app.bridge.TaggedWrapper
import app.diagnostics.AppState
import app.analytics.json.JsonMapper as JsonMapConverter
import app.analytics.AnalyticsEvent as TrackingEvent
import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.tracking.InvoiceTrackingDto
import co.garrebex.base.data.local.dto.tracking.ResponseStatus
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.Json

// Variant 0 reports a failed estimate creation, any other variant a failed invoice creation.
class CreateFailureHandler(
    val errorMessage: String?,
    val paymentsRef: Ref.ObjectRef<PaymentsDto>,
    val viewModel: NewInvoiceViewModel,
    val variant: Int
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // The two branches are identical except for the event name, create_estimate_result or
        // create_invoice_result, and the code field that holds the title.
        when (variant) {
            0 -> {
                Analytics.tag("testError")
                error.message
                TaggedWrapper.logDebug()

                val status = ResponseStatus.FAIL.value
                // The status is read when the failure arrives, from the payments the create job
                // put into the ref.
                val paymentStatus = paymentsRef.element.status
                val now0 = System.currentTimeMillis()
                val mainDispatcherCount = viewModel.pendingJobs
                val msg = errorMessage

                val trackingDto = InvoiceTrackingDto(
                    response_status = status,
                    estimate_code = msg,
                    payment_status = paymentStatus,
                    created_time = now0,
                    session = mainDispatcherCount,
                    app_version_number = "1.0.3"
                )

                // The encode-then-parse round trip turns the typed DTO into a JsonElement, which
                // JsonMapConverter then turns into the event's parameter map.
                val jsonStr0 = Json.encodeToString(InvoiceTrackingDto.serializer(), trackingDto)
                AppState.logEvent(TrackingEvent("create_estimate_result", JsonMapConverter.toMap(Json.parseToJsonElement(jsonStr0))
                    .toMutableMap()
                    .toMutableMap()))
            }
            else -> {
                Analytics.tag("testError")
                error.message
                TaggedWrapper.logDebug()

                // Same steps as the estimate branch, but the title goes into invoice_code.
                val status = ResponseStatus.FAIL.value
                val paymentStatus = paymentsRef.element.status
                val now0 = System.currentTimeMillis()
                val mainDispatcherCount = viewModel.pendingJobs
                val msg = errorMessage

                val trackingDto = InvoiceTrackingDto(
                    response_status = status,
                    invoice_code = msg,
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
