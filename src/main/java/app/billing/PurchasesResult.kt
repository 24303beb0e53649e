/*
 * Pairs a billing result with a non-null list of purchases.
 */
package app.billing

import A5.o_2

data class PurchasesResult(

    val billingResult: o_2,

    val purchasesList: List<Any?>
)
