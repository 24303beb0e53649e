/*
 * Acts on the Long id that the estimate insert produced, in one of two modes fixed by which public
 * constructor built it. Mode 0 ignores the id and runs estimateToInvoice inside the view model's
 * launchCollection. Mode 1 reloads customers, calls navController.n, and passes an invoice_info
 * route to navController.l. That route carries a JSON InvoiceDto whose id is the received id. Mode
 * 1 then logs a convert_estimate analytics event built from an InvoiceTrackingDto.
 */
package app.estimate

import android.net.Uri
import app.analytics.Analytics
import app.analytics.events.AnalyticsEvent
import i2.l
import i2.n
import kotlinx.serialization.json.Json
import mapping.JsonMapper
import timber.log.Timber
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.tracking.InvoiceTrackingDto
import co.garrebex.base.data.local.dto.tracking.ResponseStatus

/** Receives the id produced by the conversion; [mode] 1 also opens the new invoice and logs the event. */
class ConvertEstimateHandler private constructor(
    private val mode: Int,
    private val viewModel: EstimateViewModel,
    private val estimate: EstimateDto,
    private val navController: i2.y_2
) : Function1<Long, Unit> {

    /**
     * The two public constructors take the same three arguments and differ only in their order.
     * Estimate before navController selects mode 0.
     */
    constructor(viewModel: EstimateViewModel, estimate: EstimateDto, navController: i2.y_2) :
        this(0, viewModel, estimate, navController)

    /**
     * navController before estimate selects mode 1.
     */
    constructor(viewModel: EstimateViewModel, navController: i2.y_2, estimate: EstimateDto) :
        this(1, viewModel, estimate, navController)

    override fun invoke(p1: Long) {
        when (mode) {
            0 -> {
                viewModel.launchCollection { viewModel.estimateToInvoice(estimate, navController) }
            }
            else -> {
                viewModel.loadCustomers()
                navController.n()
                // Only the id is set on a fresh default invoice. For example, p1 = 42 yields
                // InvoiceDto.init() copied with id 42, and every other field stays at its default.
                val invoice = InvoiceDto.init().copy(id = p1)
                val route = "invoice_info?parametersArg=" + Uri.encode(Json.encodeToString(InvoiceDto.serializer(), invoice))
                Timber.tag("key.connect.car.remote.app.navigation.DataPassNavigation")
                navController.l(route, null)

                val status = ResponseStatus.SUCCESS.value
                val currentTimeMillis = System.currentTimeMillis()
                val code = estimate.code
                val id = estimate.id
                val estimateCode = estimate.code
                val paymentStatus = estimate.payments?.status
                // As in the coroutine, the state must be an EstimateInfoState or this cast throws.
                val session = (viewModel.state.value as EstimateInfoState).session
                // estimate.code fills two argument positions, and the received id sits between
                // them. Version "1.0.3" is a fixed literal, not read from the build.
                val trackingDto = InvoiceTrackingDto(
                    status, null, id, estimateCode, p1, code, paymentStatus, currentTimeMillis,
                    null, null, null, session, "1.0.3"
                )
                // The DTO is serialized to a JSON element, and JsonMapper turns it into a map.
                // That map, made mutable, becomes the event parameters.
                val params = JsonMapper.toMap(Json.encodeToJsonElement(InvoiceTrackingDto.serializer(), trackingDto)).toMutableMap()
                Analytics.logEvent(AnalyticsEvent("convert_estimate", params))
            }
        }
    }
}
