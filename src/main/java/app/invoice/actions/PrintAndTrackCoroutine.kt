/*
 * Renders the current invoice to a PDF once, keeps its Uri in photoUri, and sends that file to the
 * system print service on the main dispatcher. Whether printing succeeds or throws, the loading
 * indicator is hidden and a "print_invoice" analytics event records the outcome. The event carries
 * the invoice id, code, payment status, session and click time. Exceptions from capture, saving or
 * printing are caught and logged to Analytics, then reported as a failed print rather than
 * propagated.
 */
package app.invoice.actions

import android.content.Context
import androidx.compose.ui.graphics.asAndroidBitmap
import app.analytics.AnalyticsEvent
import app.capture.InvoiceRepository
import app.diagnostics.AppState
import app.helpers2.AppHelpers
import mapping.JsonMapper.toMap as jsonElementToMap
import app.logging.Analytics
import co.garrebex.base.data.local.dto.tracking.InvoiceTrackingDto
import co.garrebex.base.data.local.dto.tracking.ResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

suspend fun InvoiceViewModel.PrintAndTrackCoroutine(
    invoiceRepository: InvoiceRepository,
    context: Context,
    invoiceWidth: Int,
    invoiceHeight: Int
) {
    // Reads the invoice and session when called, so a missing invoice sends a null id and code.
    // The payload is the tracking DTO serialized to JSON and then turned into a map.
    fun trackPrintInvoice(status: String, paymentStatus: String?) {
        val invoice = viewState.value.invoice
        val invoiceId = invoice?.id
        val invoiceCode = invoice?.code
        val currentTime = System.currentTimeMillis()
        val invoiceSession = viewState.value.session

        AppState.logEvent(
            AnalyticsEvent(
                "print_invoice",
                jsonElementToMap(
                    Json.encodeToJsonElement(
                        InvoiceTrackingDto.serializer(),
                        InvoiceTrackingDto(
                            response_status = status,
                            invoice_id = invoiceId,
                            invoice_code = invoiceCode,
                            payment_status = paymentStatus,
                            clicked_time = currentTime,
                            session = invoiceSession,
                            app_version_number = "1.0.3"
                        )
                    )
                ).toMutableMap().toMutableMap()
            )
        )
    }

    try {
        // The invoice is rendered to a PDF only once and reused for later prints
        if (photoUri == null) {
            val image = invoiceRepository.captureAsync().await()
            photoUri = AppHelpers.saveBitmapAsPdf(context, image.asAndroidBitmap(), invoiceHeight)
        }

        // Copied to a local so the null check still holds for the call below, since photoUri is a
        // mutable property.
        val uri = photoUri
        if (uri != null) {
            withContext(Dispatchers.Main) {
                PrintInvoiceCoroutine(context, uri)
            }
        }

        hideLoading()

        trackPrintInvoice(ResponseStatus.SUCCESS.value, viewState.value.invoice?.payments?.status)
    } catch (e: Exception) {
        hideLoading()

        // An exception without a message is logged as an empty string.
        Analytics.logInfo(e.message ?: "")

        trackPrintInvoice(ResponseStatus.FAIL.value, viewState.value.invoice?.payments?.status)
    }
}
