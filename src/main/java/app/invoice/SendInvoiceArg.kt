/*
 * Carries an optional PDF URI string and an optional invoice together as one serializable
 * argument.
 */
package app.invoice

import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName fixes the serialized type name, so it stays the same even though this class sits in a
 * different package.
 */
@Serializable
@SerialName("co.garrebex.base.ui.features.send_invoice.SendInvoiceArg")
data class SendInvoiceArg(
    val uriStr: String?,
    val invoice: InvoiceDto?,
)
