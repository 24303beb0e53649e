/*
 * Reports a successful save as an analytics event when collectFlow passes it the emitted value. It
 * first calls n() on job when one was given, then builds a SUCCESS tracking record. kind 0 writes
 * estimate_id and estimate_code and logs update_estimate_result; any other kind writes invoice_id
 * and invoice_code and logs update_invoice_result. The payment status is read from the shared
 * paymentsRef when the callback runs.
 */
package app.invoice.edit

import co.garrebex.base.data.local.dto.invoice.PaymentsDto
import co.garrebex.base.data.local.dto.tracking.InvoiceTrackingDto
import co.garrebex.base.data.local.dto.tracking.ResponseStatus
import app.diagnostics.AppState
import app.analytics.AnalyticsEvent
import app.analytics.json.JsonMapper as JsonMapConverter
import kotlinx.serialization.json.Json
import i2.n
import kotlin.jvm.internal.Ref

class UpdateTrackingSuccessAction(
    private val job: i2.y_2?,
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
                // The emitted id itself is not used.
                p0 as Long
                // Skipped when job is null; it runs before the event is built, so it happens even
                // if building or serializing the record later throws.
                job?.n()
                // session comes from the view model's updateCount as it reads now, not as it was
                // when the save started.
                val tracking = InvoiceTrackingDto(
                    response_status = ResponseStatus.SUCCESS.value,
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
                // The value must be a Long; otherwise this cast throws before job or the tracking
                // record is touched.
                p0 as Long
                job?.n()
                val tracking = InvoiceTrackingDto(
                    response_status = ResponseStatus.SUCCESS.value,
                    invoice_id = invoiceId,
                    invoice_code = invoiceCode,
                    payment_status = paymentsRef.element.status,
                    created_time = createdAt,
                    updated_time = System.currentTimeMillis(),
                    session = settings.updateCount,
                    app_version_number = "1.0.3",
                )
                val json = JsonMapConverter.toMap(Json.encodeToJsonElement(InvoiceTrackingDto.serializer(), tracking))
                AppState.logEvent(
                    AnalyticsEvent("update_invoice_result", json),
                )
            }
        }
        // Returns Unit whichever branch ran.
        return Unit
    }
}
