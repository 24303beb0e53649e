/*
 * Bundles serializable inputs: an estimate flag, an optional invoice or estimate, and a session
 * number, all nullable.
 */
package app.invoice.edit

import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps the encoded type name independent of this class's package.
 */
@Serializable
@SerialName("co.garrebex.base.ui.features.edit_invoice.EditInvoiceArg")
data class EditInvoiceArg(
    val isEstimate: Boolean?,
    val invoice: InvoiceDto? = null,
    val estimate: EstimateDto? = null,
    val session: Int? = null,
)
