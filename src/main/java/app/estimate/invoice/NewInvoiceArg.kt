/*
 * Holds the estimate flag and an optional session; its serializer decodes an absent isEstimate as
 * false.
 */
package app.estimate.invoice

import kotlinx.serialization.Serializable

@Serializable(with = NewInvoiceArgSerializer::class)
data class NewInvoiceArg(
    val isEstimate: Boolean = true,
    val session: Int? = null,
)
