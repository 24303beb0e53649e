// Stand-in for the analysis SDK's receipt model (com.garrebex.mlanalysis, not served here): the part of a
// purchase receipt the code reads.
package com.garrebex.mlanalysis.models

import kotlinx.serialization.Serializable

@Serializable
data class PurchaseVerificationData(val purchaseToken: String? = null)
