/*
 * Turns the captured invoice page into a saved file, opens the send-invoice screen with it, and
 * records a send_invoice analytics event marked SUCCESS or FAIL. The file URI is cached in the
 * view model's photoUri, so the capture and save run only while it is still null. An exception
 * from capture, save or navigation skips the success path, hides loading and logs a FAIL event
 * with the same invoice fields.
 */
package app.invoice.actions

import android.content.Context
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.navigation.NavController
import app.diagnostics.AppState
import app.analytics.event.AnalyticsEvent
import app.analytics.json.JsonMapper as JsonMaps
import app.capture.InvoiceRepository
import app.helpers2.AppHelpers
import co.garrebex.base.data.local.dto.tracking.InvoiceTrackingDto
import co.garrebex.base.data.local.dto.tracking.ResponseStatus
import co.garrebex.base.data.local.dto.tracking.SendType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import timber.log.Timber

suspend fun InvoiceViewModel.sendInvoiceEmail(
    repository: InvoiceRepository,
    context: Context,
    pageWidth: Int,
    pageHeight: Int,
    navController: NavController
) {
    try {
        // A URI stored by an earlier send or share is reused, so while photoUri stays set, later
        // calls skip capturing the page again.
        if (photoUri == null) {
            val imageBitmap: ImageBitmap = repository.captureAsync().await()
            photoUri = AppHelpers.savePdf(context, imageBitmap.asAndroidBitmap(), pageHeight)
        }

        // photoUri is read again after saving. If it is still null, navigation is skipped but the
        // SUCCESS event below is still logged. Navigation runs on Dispatchers.Main because the
        // callers run this on Dispatchers.IO.
        this@sendInvoiceEmail.photoUri?.let { uri ->
            withContext(Dispatchers.Main) {
                navigateSendInvoice(
                    navController = navController,
                    photoUri = uri,
                    viewModel = this@sendInvoiceEmail,
                )
            }
        }
        // Loading is hidden before logging. If an earlier step threw, the catch block hides it
        // instead.
        hideLoading()
        // send_type marks this as an email send. Each invoice field is read with ?., so a null
        // invoice or payments leaves that field null instead of throwing.
        val data = InvoiceTrackingDto(
            response_status = ResponseStatus.SUCCESS.value,
            invoice_id = viewState.value.invoice?.id,
            invoice_code = viewState.value.invoice?.code,
            payment_status = viewState.value.invoice?.payments?.status,
            send_type = SendType.EMAIL.value,
            clicked_time = System.currentTimeMillis(),
            session = viewState.value.session,
            app_version_number = "1.0.3",
        )
        // The DTO is encoded to a JSON element and turned into a map that becomes the event's
        // parameters.
        AppState.logEvent(
            AnalyticsEvent(
                "send_invoice",
                JsonMaps.toMap(Json.encodeToJsonElement(InvoiceTrackingDto.serializer(), data))
                    .toMutableMap()
                    .toMutableMap()
            )
        )
    } catch (e: Exception) {
        hideLoading()
        Timber.e(e.message)
        // This is the same payload as the success case except for response_status FAIL.
        // clicked_time is taken when the failure is caught.
        val data = InvoiceTrackingDto(
            response_status = ResponseStatus.FAIL.value,
            invoice_id = viewState.value.invoice?.id,
            invoice_code = viewState.value.invoice?.code,
            payment_status = viewState.value.invoice?.payments?.status,
            send_type = SendType.EMAIL.value,
            clicked_time = System.currentTimeMillis(),
            session = viewState.value.session,
            app_version_number = "1.0.3",
        )
        AppState.logEvent(
            AnalyticsEvent(
                "send_invoice",
                JsonMaps.toMap(Json.encodeToJsonElement(InvoiceTrackingDto.serializer(), data))
                    .toMutableMap()
                    .toMutableMap()
            )
        )
    }
}
