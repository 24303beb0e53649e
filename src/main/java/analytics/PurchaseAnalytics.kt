/*
 * Records a completed purchase with every enabled tracker and then as a set of analytics events.
 * The product id is cut into a base id and a product prefix, and these become suffixes of the
 * event names. Subscriptions also log a "cc_iap" event built from the decoded receipt. Each
 * "purchase_success" event gets its own freshly encoded and flattened copy of the tracking DTO.
 */
package analytics

import app.diagnostics.AppState
import com.garrebex.mlanalysis.models.PurchaseVerificationData
import dto.PurchaseTrackingDTO
import json.JsonCodec
import json.decode
import json.encode
import json.instance
import logging.Analytics
import mapping.JsonMapper
import tracking.AnalyticsEvent
import tracking.PurchaseData

object PurchaseAnalytics {
    @JvmStatic
    fun trackPurchase(
        data: PurchaseData,
        purchaseTrackingDTO: PurchaseTrackingDTO,
        extraParams: Map<String, Any>
    ) {
        Analytics.tag("AnalyticHelper")
        Analytics.logInfo()
        // The SDK is initialised before any tracker runs or any event is logged.
        if (AppState.sdkInstance == null) {
            AppState.initializeSdk()
        }
        val fullProduct = data.productId
        // Takes the text after the last dot, so "app.pro_monthly" gives "pro_monthly"; an id with
        // no dot is used whole.
        var baseId = if (fullProduct.split(".").isNotEmpty())
            fullProduct.split(".").lastOrNull() ?: fullProduct
        else fullProduct
        // Takes the text before the first underscore, so "pro_monthly" gives "pro". This is empty
        // only when the base id is empty or starts with an underscore.
        var product = if (baseId.split("_").isNotEmpty())
            baseId.split("_").firstOrNull() ?: ""
        else ""
        // Each tracker is guarded on its own, so one that throws is logged at debug level and the
        // rest still run.
        AppState.trackers.forEach { tracker ->
            try {
                if (tracker.isEnabled()) {
                    tracker.track(data)
                }
            } catch (e: Exception) {
                Analytics.tag("MLAnalysis")
                Analytics.logDebug()
            }
        }
        if (data.isSubscription) {
            val nested = AppState.jsonCodec.decode(
                PurchaseVerificationData.serializer(),
                data.receiptJson
            )
            val base = mutableMapOf<String, Any?>(
                "type" to "Subscription",
                "localizedPrice" to data.price,
                "isoCurrencyCode" to data.currency,
                "productId" to fullProduct,
                "daysTrial" to purchaseTrackingDTO.daysTrial
            )
            // Extra parameters are merged after the fixed keys, so an extra parameter with the
            // same key replaces the fixed value.
            base.putAll(extraParams)
            // A 100-character token gives three parts: two of 40 characters and one of 20. They
            // are stored as transaction_id_p1 to p3 because the pre-increment starts at 1. A null
            // token adds no keys.
            val tokens = nested.purchaseToken?.chunked(40)
            var idx = 0
            tokens?.forEach { part ->
                base["transaction_id_p${++idx}"] = part
            }
            AppState.logEvent(AnalyticsEvent("cc_iap", base))
        }
        AppState.logEvent(
            AnalyticsEvent(
                "purchase_success",
                JsonMapper.flatten(
                    JsonCodec.instance.encode(PurchaseTrackingDTO.serializer(), purchaseTrackingDTO)
                ).toMutableMap().toMutableMap()
            )
        )
        AppState.logEvent(
            AnalyticsEvent(
                "purchase_success_total",
                JsonMapper.flatten(
                    JsonCodec.instance.encode(PurchaseTrackingDTO.serializer(), purchaseTrackingDTO)
                ).toMutableMap().toMutableMap()
            )
        )
        // Uses the full last-dot segment, so "pro_monthly" produces
        // "purchase_success_pro_monthly".
        AppState.logEvent(
            AnalyticsEvent(
                "purchase_success_$baseId",
                JsonMapper.flatten(
                    JsonCodec.instance.encode(PurchaseTrackingDTO.serializer(), purchaseTrackingDTO)
                ).toMutableMap().toMutableMap()
            )
        )
        // The per-product event is skipped when the prefix is empty, which avoids an event named
        // just "purchase_success_".
        if (product.isNotEmpty()) {
            AppState.logEvent(
                AnalyticsEvent(
                    "purchase_success_$product",
                    JsonMapper.flatten(
                        JsonCodec.instance.encode(PurchaseTrackingDTO.serializer(), purchaseTrackingDTO)
                    ).toMutableMap().toMutableMap()
                )
            )
        }
    }
}
