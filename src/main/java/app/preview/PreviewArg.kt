/*
 * Serializable argument pairing a saved flag with an invoice DTO. SerialName fixes the encoded
 * type name regardless of this class's package.
 */
package app.preview

import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("co.garrebex.base.ui.features.preview.PreviewArg")
data class PreviewArg(val saved: Boolean?, val invoice: InvoiceDto?) {
    /**
     * Invoice-only callers get saved = false.
     */
    constructor(invoice: InvoiceDto?) : this(false, invoice)
}
