// Stand-in for billing-ktx's ConsumeResult (not served here).
package com.android.billingclient.api

data class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)
