/*
 * Shares the invoice as a PDF: it reuses or creates the saved file, opens the system share
 * chooser, and records a share_invoice analytics event with SUCCESS or FAIL. The file URI lives in
 * the view model's photoUri, which sendInvoiceEmail fills the same way, so whichever runs first
 * does the capture. Unlike the email path, no send_type is set on the tracking data.
 */
package app.invoice.actions

import android.content.Context
import androidx.compose.ui.graphics.asAndroidBitmap
import app.diagnostics.AppState
import app.analytics.event.AnalyticsEvent
import app.analytics.json.JsonMapper as JsonMaps
import app.capture.InvoiceRepository
import app.helpers2.AppHelpers
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.tracking.InvoiceTrackingDto
import co.garrebex.base.data.local.dto.tracking.ResponseStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import timber.log.Timber

internal suspend fun InvoiceViewModel.shareInvoice(
    repository: InvoiceRepository,
    context: Context,
    pageWidth: Int,
    pageHeight: Int,
    invoiceDto: InvoiceDto?
) {
    try {
        // The page bitmap is captured and saved with pageHeight only when no URI is cached yet.
        if (photoUri == null) {
            photoUri = AppHelpers.savePdf(
                context,
                repository.captureAsync().await().asAndroidBitmap(),
                pageHeight,
            )
        }
        // The chooser activity is started on the main thread. If photoUri is still null,
        // shareInvoicePdf does nothing and SUCCESS is still logged.
        withContext(Dispatchers.Main) {
            shareInvoicePdf(context, invoiceDto)
        }

        val data = InvoiceTrackingDto(
            response_status = ResponseStatus.SUCCESS.value,
            invoice_id = viewState.value.invoice?.id,
            invoice_code = viewState.value.invoice?.code,
            payment_status = viewState.value.invoice?.payments?.status,
            clicked_time = System.currentTimeMillis(),
            session = viewState.value.session,
            app_version_number = "1.0.3",
        )
        // Loading is hidden only after the event is logged, so if logging throws, the catch block
        // hides it instead.
        AppState.logEvent(
            AnalyticsEvent(
                "share_invoice",
                JsonMaps.toMap(Json.encodeToJsonElement(InvoiceTrackingDto.serializer(), data))
                    .toMutableMap()
                    .toMutableMap()
            )
        ).also { hideLoading() }
    } catch (e: Exception) {
        hideLoading()
        Timber.e(e.message)

        // The FAIL payload mirrors the success one, with clicked_time taken when the exception is
        // caught.
        val data = InvoiceTrackingDto(
            response_status = ResponseStatus.FAIL.value,
            invoice_id = viewState.value.invoice?.id,
            invoice_code = viewState.value.invoice?.code,
            payment_status = viewState.value.invoice?.payments?.status,
            clicked_time = System.currentTimeMillis(),
            session = viewState.value.session,
            app_version_number = "1.0.3",
        )
        AppState.logEvent(
            AnalyticsEvent(
                "share_invoice",
                JsonMaps.toMap(Json.encodeToJsonElement(InvoiceTrackingDto.serializer(), data))
                    .toMutableMap()
                    .toMutableMap()
            )
        )
    }
}
