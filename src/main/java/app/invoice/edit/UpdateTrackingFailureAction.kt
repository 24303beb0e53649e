/*
 * Reports a failed save as an analytics event when collectFlow calls it with the error. kind
 * chooses the record: 0 fills estimate_id and estimate_code and logs update_estimate_result, and
 * any other value fills invoice_id and invoice_code and logs update_invoice_result. Both branches
 * mark the response as FAIL, read the payment status from the shared paymentsRef at call time and
 * take the session from the view model's updateCount.
 */
package app.invoice.edit

import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.tracking.InvoiceTrackingDto
import co.garrebex.base.data.local.dto.tracking.ResponseStatus
import app.diagnostics.AppState
import app.bridge.TaggedWrapper
import app.analytics.AnalyticsEvent
import app.analytics.json.JsonMapper as JsonMapConverter
import kotlinx.serialization.json.Json
import kotlin.jvm.internal.Ref

class UpdateTrackingFailureAction(
    private val invoiceId: Long?,
    private val invoiceCode: String?,
    private val paymentsRef: Ref.ObjectRef<PaymentsDto>,
    private val createdAt: Long?,
    private val settings: InvoiceEditViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                // The argument must be a Throwable; anything else makes this cast throw
                // ClassCastException inside the callback.
                val error = p0 as Throwable
                Ke.a_2.a.F("testError")
                error.message
                TaggedWrapper.logDebug()
                // created_time is the createdAt captured when the action was built, while
                // updated_time is the moment the failure arrived.
                val tracking = InvoiceTrackingDto(
                    response_status = ResponseStatus.FAIL.value,
                    estimate_id = invoiceId,
                    estimate_code = invoiceCode,
                    payment_status = paymentsRef.element.status,
                    created_time = createdAt,
                    updated_time = System.currentTimeMillis(),
                    session = settings.updateCount,
                    app_version_number = "1.0.3",
                )
                // Serialize to JSON, then turn it into the event's parameter map.
                val json = JsonMapConverter.toMap(Json.encodeToJsonElement(InvoiceTrackingDto.serializer(), tracking))
                AppState.logEvent(
                    AnalyticsEvent("update_estimate_result", json),
                )

            }
            else -> {
                // Same steps as the estimate branch; only the id and code field names and the
                // event name differ.
                val error = p0 as Throwable
                Ke.a_2.a.F("testError")
                error.message
                TaggedWrapper.logDebug()
                val tracking = InvoiceTrackingDto(
                    response_status = ResponseStatus.FAIL.value,
                    invoice_id = invoiceId,
                    invoice_code = invoiceCode,
                    payment_status = paymentsRef.element.status,
                    created_time = createdAt,
                    updated_time = System.currentTimeMillis(),
                    session = settings.updateCount,
                    app_version_number = "1.0.3",
                )
                // The serializer turns the tracking object into a JsonElement and the mapper
                // flattens that into the map used as event parameters; fields not set in the
                // constructor take whatever defaults InvoiceTrackingDto declares.
                val json = JsonMapConverter.toMap(Json.encodeToJsonElement(InvoiceTrackingDto.serializer(), tracking))
                AppState.logEvent(
                    AnalyticsEvent("update_invoice_result", json),
                )
            }
        }
        // Returns Unit whichever branch ran, so the result of invoke carries no information back
        // to the caller.
        return Unit
    }
}
