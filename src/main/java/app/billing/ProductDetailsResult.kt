/*
 * Pairs a billing result with a possibly null list of product details.
 */
package app.billing

import A5.o_2

data class ProductDetailsResult(

    val billingResult: o_2,

    val productDetailsList: List<Any?>?
)
