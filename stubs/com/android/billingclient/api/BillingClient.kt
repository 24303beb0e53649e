// Stand-in for Play Billing's BillingClient (not served here): no Play store, so nothing is ever bought.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val BILLING_UNAVAILABLE = 3
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build() = BillingClient(listener)
    }

    /**
     * The flow ends at once. Nobody pays here, so the purchase listener hears "canceled", unless the store
     * already holds the product (only test code puts a purchase there): then it hears that purchase.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val ids = params.productDetailsParamsList.mapNotNull { it.productDetails?.productId }
        val held = ownedPurchases.filter { p -> p.products.any { it in ids } }
        if (held.isEmpty()) listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        else listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), held)
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: (BillingResult) -> Unit) =
        listener(BillingResult(BillingResponseCode.OK))

    fun consumeAsync(params: ConsumeParams, listener: (BillingResult, String) -> Unit) =
        listener(BillingResult(BillingResponseCode.OK), params.purchaseToken)

    companion object {
        /** What the store holds for this user: nothing. Only test code adds a purchase (a paid user). */
        @JvmStatic
        val ownedPurchases = mutableListOf<Purchase>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()
    }
}
